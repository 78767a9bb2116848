package com.valritix.fk.ui.util.jcaptcha;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Капча форм поиска: картинка со словом выдаётся по идентификатору сессии
 * ({@link CaptchaJImageServlet}, адрес /jcaptcha.jpg), ответ проверяется по нему же: {@link #isValidCaptcha} - на одну проверку,
 * {@link #matchesImage} - до следующей картинки.
 * (JCaptcha 1.0 с Maven Central не работает на Java 17: её картинки требуют удалённый из JDK com.sun.image.codec.jpeg.)
 */
public class CaptchaJCheckUtil {

    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final int WORD_LENGTH = 6;
    private static final int MAX_STORED = 100000;

    private static final SecureRandom RANDOM = new SecureRandom();

    /** слово капчи по идентификатору сессии */
    private static final Map<String, String> WORDS = Collections.synchronizedMap(new LinkedHashMap<String, String>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
            return size() > MAX_STORED;
        }
    });

    private CaptchaJCheckUtil() {
    }

    /**
     * Новая картинка для сессии; прежнее слово сессии больше не принимается.
     */
    public static BufferedImage getImageChallengeForID(String sessionId) {
        StringBuilder word = new StringBuilder();
        for (int i = 0; i < WORD_LENGTH; i++) {
            word.append(LETTERS.charAt(RANDOM.nextInt(LETTERS.length())));
        }
        WORDS.put(sessionId, word.toString());

        BufferedImage image = new BufferedImage(200, 70, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setStroke(new BasicStroke(1.5f));
        for (int i = 0; i < 8; i++) {
            g.setColor(new Color(RANDOM.nextInt(200), RANDOM.nextInt(200), RANDOM.nextInt(200)));
            g.drawLine(RANDOM.nextInt(200), RANDOM.nextInt(70), RANDOM.nextInt(200), RANDOM.nextInt(70));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 34));
        for (int i = 0; i < word.length(); i++) {
            Graphics2D c = (Graphics2D) g.create();
            c.translate(12 + i * 30, 48 + RANDOM.nextInt(10) - 5);
            c.rotate((RANDOM.nextDouble() - 0.5) * 0.7);
            c.setColor(new Color(RANDOM.nextInt(120), RANDOM.nextInt(120), RANDOM.nextInt(120)));
            c.drawString(String.valueOf(word.charAt(i)), 0, 0);
            c.dispose();
        }
        g.dispose();
        return image;
    }

    /**
     * Проверка ответа пользователя (без учёта регистра) по слову картинки, выданной сессии.
     */
    public static boolean isValidCaptcha(String response, String sessionId) {
        return matches(WORDS.remove(sessionId), response);
    }

    /**
     * Проверка ответа (без учёта регистра) по слову последней картинки сессии; слово остаётся до следующей картинки:
     * поиск платежей проверяет одну и ту же форму дважды (перед подписью запроса и с подписью).
     */
    public static boolean matchesImage(String response, String sessionId) {
        return matches(WORDS.get(sessionId), response);
    }

    private static boolean matches(String word, String response) {
        return word != null && response != null && word.equalsIgnoreCase(response.trim());
    }
}
