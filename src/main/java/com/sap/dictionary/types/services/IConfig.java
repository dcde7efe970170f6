package com.sap.dictionary.types.services;

/**
 * Interface to retrieve various context relevant parameter values for application. 
 */
public interface IConfig {

  /**
   * Returns the mapped logical system name given a local name for the production system
   * @param localName the local name of the logical system in the production system 
   * @return  null if the map is empty.
   *          name of the logical system in the consolidation system, if logical system
   *               name will be mapped
   *          null, otherwise  
   */  
  public String getMappedLogicalSystemName(String localName);
  /**
   * Maps the local name of a logical system name to a (given) name for the consolidation system.
   * @param localName the local name of the logical system in the production system 
   * @param mappingName the name among the logical systems in the consolidation system 
   * @return String mapping name in case localName is already mapped to another name; 
   *                null, otherwise (null if map is empty)
   */
  public String setMappedLogicalSystemName(String localName, String mappingName);

}
