// Stand-in for the R/3 connector: an indexed collection of GenericItem.
package com.sap.mdi;

import java.util.List;

public class GenericCollection
{
    private final List<GenericItem> items;

    public GenericCollection(List<GenericItem> items)
    {
        this.items = items;
    }

    public int getSize()
    {
        return items.size();
    }

    public GenericItem getItem(int index)
    {
        return items.get(index);
    }
}
