/*
 * Fills the value set from the input values that UIServices returns for a dictionary object's
 * field, mapping each item's internal code to its description.
 */
package com.sap.typeservices;

import com.sap.mdi.GenericCollection;
import com.sap.mdi.GenericItem;
import com.sap.mdi.ObjectFactory;
import com.sap.mdi.ddtypes.DDFactory;
import com.sap.mdi.uiservices.UIServices;
import com.sap.mw.jco.IRepository;
import com.sap.mw.jco.JCO;

import java.util.Locale;

public class SimpleValueSetR3 extends ModifiableSimpleValueSet implements ISimpleValueSetR3
{
    public void load(JCO.Client connection, IRepository repository, ObjectFactory objectFactory, DDFactory ddFactory, String dictionaryObject, String fieldName, Locale locale)
    {
        GenericCollection values = new UIServices(connection, repository, objectFactory, ddFactory).getInputValues(dictionaryObject, fieldName);

        // The old entries are cleared only after the fetch above has returned.
        clear();
        this.locale = locale;
        for (int i = 0; i < values.getSize(); i++)
        {
            GenericItem item = values.getItem(i);
            put(item.getInternalCode(), item.getDescription());
        }
        this.locale = defaultLocale;
    }
}
