package com.valritix.fk.ui.service;

import org.springframework.stereotype.Component;

/**
 * Сервис платёжного шлюза (СПГ) портала; страницы портала его методов пока не вызывают
 */
@Component
public class SpgService {
}
