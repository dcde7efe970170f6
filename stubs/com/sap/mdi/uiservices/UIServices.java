// Stand-in for the R/3 connector's UI services: reads input values from the client's backend.
package com.sap.mdi.uiservices;

import com.sap.mdi.GenericCollection;
import com.sap.mdi.GenericItem;
import com.sap.mdi.ObjectFactory;
import com.sap.mdi.ddtypes.DDFactory;
import com.sap.mw.jco.IRepository;
import com.sap.mw.jco.JCO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UIServices
{
    private final JCO.Client connection;

    public UIServices(JCO.Client connection, IRepository repository,
                      ObjectFactory objectFactory, DDFactory ddFactory)
    {
        this.connection = connection;
    }

    /**
     * The input values the backend holds for the field; empty for a field it does not hold.
     */
    public GenericCollection getInputValues(String dictionaryObject, String fieldName)
    {
        List<GenericItem> items = new ArrayList<>();
        for (Map.Entry<String, String> value
                 : connection.getInputValues(dictionaryObject, fieldName).entrySet())
        {
            items.add(new GenericItem(value.getKey(), value.getValue()));
        }
        return new GenericCollection(items);
    }
}
