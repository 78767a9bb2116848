package com.valritix.fk.quartz;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Запуск приёма протоколов обработки заявок по расписанию (контекст fk-quartz-context.xml).
 */
public class Main {

    public static void main(String[] args) {
        new ClassPathXmlApplicationContext("fk-quartz-context.xml").registerShutdownHook();
    }
}
