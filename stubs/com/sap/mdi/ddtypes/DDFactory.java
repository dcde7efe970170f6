// Stand-in for the R/3 connector: a dictionary type factory, only passed along here.
package com.sap.mdi.ddtypes;

public class DDFactory
{
}
