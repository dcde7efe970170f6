package com.sap.typeservices;

import java.util.Locale;

/**
 * Read access to a type's field label, column label, quick info and description, each per Locale.
 * Write access goes through getModifiableVariant.
 */
public interface ITextServices
{

    /**
     * Returns the text to be used for the field label in the current
     * or given Locale.
     *
     * <b>Note:</b> This is the way to get the Locale-specific text to
     * be used for a field label context (if such text is relevant) in
     * the current or given Locale.
     *
     * @param locale The Locale of the text to be retrieved.
     * @return Text, using the selected variant of Locale,
     *         or if none exists using the selected variant
     *         of the default Locale, or if none exists null.
     */
    String getFieldLabel(Locale locale);

    /**
     * Uses the default Locale returned by getLocale(); null when no text is found.
     */
    String getFieldLabel();

    /**
     * Returns the text to be used for the column label in
     * the current or given Locale.
     *
     * <b>Note:</b> This is the way to get the Locale-specific text to
     * be used for a column label context (if such text is relevant) in
     * the current or given Locale.
     *
     * @param locale The Locale of the text to be retrieved.
     * @return Text, using the selected variant of Locale,
     *    or if none exists using the selected variant
     *    of the default Locale, or if none exists <code>null</code>.
     */
    String getColumnLabel(Locale locale);

    /**
     * Column label in the default Locale returned by getLocale(); null when none is found.
     */
    String getColumnLabel();

    /**
     * Returns text to be used as a quick info (for example, for ToolTips) in
     * the current or given locale.
     *
     * <b>Note:</b> This is the way to get the Locale-specific quick info text
     * (if such text is relevant) in the current or given Locale.
     *
     * @param locale The Locale of the text to be retrieved.
     * @return Text, using the selected variant of locale,
     *   or if none exists using the selected variant
     *   of the default locale, or if none exists <code>null</code>.
     */
    String getQuickInfo(Locale locale);

    /**
     * Quick info in the default Locale returned by getLocale(); null when none is found.
     */
    String getQuickInfo();

    /**
     * Returns the documentation text in the current or given Locale.
     *
     * <b>Note:</b> This method returns the full documentation text
     * for the given Locale.
     *
     * @param locale The Locale of the text to be retrieved.
     * @return Text, using the selected variant of locale,
     *    or if none exists using the selected variant
     *   of the default locale, or if none exists <code>null</code>.
     */
    String getDescription(Locale locale);

    /**
     * Description in the default Locale returned by getLocale(); null when none is found.
     */
    String getDescription();

    /**
     * Returns the default <code>Locale</code> associated with this object.
     *
     * @return Locale associated with this object
     */
    Locale getLocale();

    /**
     * Returns a variant of this object that implements the
     * <code>IModifiableTextServices</code> interface.
     *
     * @return An object that implement <code>IModifiableTextServices</code>.
     * @exception UnsupportedOperationException if method is not
     *            supported on the given object.
     */
    IModifiableTextServices getModifiableVariant();

} // ========== End of interface ITextServices ==========
