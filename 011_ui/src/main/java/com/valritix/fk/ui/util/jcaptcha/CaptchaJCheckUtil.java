package com.valritix.fk.ui.util.jcaptcha;

import com.octo.captcha.engine.image.gimpy.BasicGimpyEngine;
import com.octo.captcha.service.CaptchaServiceException;
import com.octo.captcha.service.captchastore.FastHashMapCaptchaStore;
import com.octo.captcha.service.image.DefaultManageableImageCaptchaService;
import com.octo.captcha.service.image.ImageCaptchaService;

/**
 * Капча JCaptcha: картинка выдаётся по идентификатору сессии, ответ проверяется по нему же.
 */
public class CaptchaJCheckUtil {

    private static final ImageCaptchaService SERVICE = new DefaultManageableImageCaptchaService(
            new FastHashMapCaptchaStore(), new BasicGimpyEngine(), 180, 100000, 75000);

    private CaptchaJCheckUtil() {
    }

    public static ImageCaptchaService getService() {
        return SERVICE;
    }

    public static boolean isValidCaptcha(String response, String sessionId) {
        try {
            return Boolean.TRUE.equals(SERVICE.validateResponseForID(sessionId, response));
        } catch (CaptchaServiceException e) {
            return false;
        }
    }
}
