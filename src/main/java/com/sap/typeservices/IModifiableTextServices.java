/*
 * Adds setters for the field label, column label, quick info and description that ITextServices
 * reads, each in a form taking an explicit Locale and a form without one.
 */
package com.sap.typeservices;

import java.util.Locale;

public interface IModifiableTextServices extends ITextServices
{
    void setFieldLabel(Locale locale, String fLabel);
    void setFieldLabel(String fLabel);

    void setColumnLabel(Locale locale, String cLabel);
    void setColumnLabel(String cLabel);

    void setQuickInfo(Locale locale, String qInfo);
    void setQuickInfo(String qInfo);

    void setDescription(Locale locale, String desc);
    void setDescription(String desc);

} // ========== End of interface IModifiableTextServices ==========
