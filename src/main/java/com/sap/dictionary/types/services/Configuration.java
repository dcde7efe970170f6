package com.sap.dictionary.types.services;

import java.util.HashMap;
import java.util.Map;

/**
 * Repository of various context relevant parameter values for application (implementation class
 * of the interface available in the backend conversion). 
 */
public class Configuration implements IConfig {

  //-- map of logical system names (production system)  
  private Map logSysMap;
  /**
   * Returns the mapped logical system name given a local name for the production system
   * @param localName the local name of the logical system in the production system 
   * @return  null if the map is empty.
   *          name of the logical system in the consolidation system, if logical system
   *               name will be mapped
   *          null, otherwise  
   */  
  public String getMappedLogicalSystemName(String localName){
    // The map is created only by the first set call, so a lookup made before any mapping returns
    // null.
    if(logSysMap == null) return null;
    return (String) logSysMap.get(localName);
  }
  /**
   * Maps the local name of a logical system name to a (given) name for the consolidation system.
   * @param localName the local name of the logical system in the production system 
   * @param mappingName the name among the logical systems in the consolidation system 
   * @return String mapping name in case localName is already mapped to another name; 
   *                null, otherwise (null if map is empty)
   */
  public String setMappedLogicalSystemName(String localName, String mappingName){
    // The map is created on first use, and 7 is only an initial size. Mapping an existing name
    // again replaces it and returns the previous mapping.
    if(logSysMap == null) logSysMap = new HashMap(7);

    return (String) logSysMap.put(localName,mappingName);
  }
}
