// Stand-in for the R/3 connector: an object factory, only passed along here.
package com.sap.mdi;

public class ObjectFactory
{
}
