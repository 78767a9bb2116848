package com.valritix.fk.ui.service.exception;

/**
 * Общее исключение для проблем в работе приложения на уровне "бэкенда"
 * Например,мы не смогли загрузить справочник из БД или не смогли положить что-то в БД
 */
public class FkInternalErrorException extends Exception {
  /**
   * A fixed 1L keeps serialized instances compatible while the class changes.
   */
  private static final long serialVersionUID = 1L;

  /** 
   * This constructor creates an instance of the Exception using the current thread's stack trace.
   */
  public FkInternalErrorException() {
  }

  /** 
   * This constructors accepts a description of the exception.
   * 
   * @param errorInformation  error details
   */
  public FkInternalErrorException( String errorInformation) {
      super(errorInformation);
  }
  
  /** 
   * This constructor is used to wrap another exception with a message.
   * 
   * @param errorInformation  error details
   * @param t                 wrapped exception
   */
  public FkInternalErrorException(String errorInformation, Throwable t) {
      super(errorInformation, t);
  }

  /**  
   * This constructors is used to wrap another exception.
   * 
   * @param t wrapped exception
   */
  public FkInternalErrorException( Throwable t) {
      // Throwable(Throwable) sets the message to t.toString() for a non-null t, so the cause's
      // text shows up in logs.
      super(t);
  }
}
