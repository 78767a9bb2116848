package com.valritix.fk.ui.service.exception;

/**
 * A checked exception. Every throwing method must declare it in its throws clause.
 */
public class ClaimDeletePermittedException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * This constructor creates an instance of the Exception using the current thread's stack trace.
     */
    public ClaimDeletePermittedException() {

    }

    /**
     * This constructors accepts a description of the exception.
     * 
     * @param errorInformation  error details
     */
    public ClaimDeletePermittedException( String errorInformation) {
        super(errorInformation);
    }
    
    /**
     * This constructor is used to wrap another exception with a message.
     * 
     * @param errorInformation  error details
     * @param t                 wrapped exception
     */
    public ClaimDeletePermittedException(String errorInformation, Throwable t) {
        super(errorInformation, t);
    }

    /**
     * This constructors is used to wrap another exception.
     * 
     * @param t wrapped exception
     */
    public ClaimDeletePermittedException( Throwable t) {
        // With a non-null t, getMessage returns t.toString(). With null, both message and cause
        // stay null.
        super(t);
    }

}
