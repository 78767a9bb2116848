package com.valritix.fk.common.util;

import java.io.Serializable;
import java.util.Base64;

import org.apache.commons.lang3.SerializationUtils;

/**
 * Сериализация объекта в строку (Base64) для хранения в сессии и обратно
 */
public class SerializationUtil {

    public static String serialize(Object object) {
        return Base64.getEncoder().encodeToString(SerializationUtils.serialize((Serializable) object));
    }

    public static Object deserialize(String string) {
        return SerializationUtils.deserialize(Base64.getDecoder().decode(string));
    }
}
