package com.sap.typeservices;

import java.text.MessageFormat;

/**
 * Checked exception for value set loading and value checks.
 */
public class SimpleValueSetException extends Exception
{
    public SimpleValueSetException()
    {
        super();
    } // ================= End of method SimpleValueSetException ===============

    /**
     * Creates a new SimpleValueSetException object with the given detail
     * message.
     *
     * @param dmsg The detail message for the created exception
     */
    public SimpleValueSetException(String dmsg)
    {
        super(dmsg);
    } // ================= End of method SimpleValueSetException(String) ===============

    /**
     * Creates a new SimpleValueSetException object with the given detail
     * message pattern and argument.
     *
     * @param tmsg The <code>MessageFormat</code> pattern of the detail message.
     * @param arg The argument substituted for <code>{0}</code> in the pattern.
     */
    public SimpleValueSetException(String tmsg, Object arg)
    {
        // tmsg is a MessageFormat pattern, so quotes and braces are syntax. Example: the
        // checkValue pattern with key X gives X is not one of the allowed values.
        super(MessageFormat.format(tmsg, arg));
    }
} // ========== End of class SimpleValueSetException ==========
