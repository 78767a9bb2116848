package com.valritix.fk.spg.sp.operation;

import com.valritix.fk.spg.sp.util.MessagesUtil;

import javax.annotation.Resource;

/**
 * <p>Базовый класс операции по обработки запроса</p>
 */
public abstract class BaseOperation {

    /**
     * Ресурс обеспечивающий получение сообщений
     */
    @Resource
    protected MessagesUtil messagesUtil;

}
