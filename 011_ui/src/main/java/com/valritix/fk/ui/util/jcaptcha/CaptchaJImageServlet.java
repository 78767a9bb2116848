/*
 * Serves a newly drawn captcha as a JPEG on each GET request. The image comes from
 * CaptchaJCheckUtil and is keyed by the caller's session ID, so isValidCaptcha for that session
 * checks the word in the most recent image.
 */
package com.valritix.fk.ui.util.jcaptcha;

import java.io.IOException;

import javax.imageio.ImageIO;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Картинка капчи для сессии запроса (web.xml: /jcaptcha.jpg), проверяется {@link CaptchaJCheckUtil#isValidCaptcha}.
 */
public class CaptchaJImageServlet extends HttpServlet {

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // getSession(true) creates a session when none exists, so there is always an ID to key the
        // word by; each request replaces the word stored for that session.
        String sessionId = request.getSession(true).getId();
        // no-store stops a cached image from being shown after the stored word has already been
        // replaced.
        response.setHeader("Cache-Control", "no-store");
        response.setContentType("image/jpeg");
        ServletOutputStream out = response.getOutputStream();
        ImageIO.write(CaptchaJCheckUtil.getImageChallengeForID(sessionId), "jpg", out);
        out.flush();
    }
}
