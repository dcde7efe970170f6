// Stand-in for the R/3 connector: one input value of a dictionary field.
package com.sap.mdi;

public class GenericItem
{
    private final String internalCode;
    private final String description;

    public GenericItem(String internalCode, String description)
    {
        this.internalCode = internalCode;
        this.description = description;
    }

    public String getInternalCode()
    {
        return internalCode;
    }

    public String getDescription()
    {
        return description;
    }
}
