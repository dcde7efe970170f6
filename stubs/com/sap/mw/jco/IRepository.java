// Stand-in for the R/3 connector: a repository of backend metadata, only passed along here.
package com.sap.mw.jco;

public interface IRepository
{
}
