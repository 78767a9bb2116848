package com.valritix.fk.ui.exception;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.ModelAndView;

/**
 * Обработчик исключений методов, отмеченных {@link com.valritix.fk.ui.aspect.RequestMethod}:
 * пишет исключение в журнал и возвращает на главную страницу.
 */
@Component("exceptionHandler")
public class ExceptionHandler {

    private static final Logger LOGGER = LoggerFactory.getLogger(ExceptionHandler.class);

    public Object handle(Throwable t, HttpServletRequest request) {
        LOGGER.error("Ошибка обработки запроса " + request.getRequestURI(), t);
        return new ModelAndView("redirect:/main.html");
    }
}
