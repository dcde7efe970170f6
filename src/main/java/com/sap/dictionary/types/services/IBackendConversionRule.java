package com.sap.dictionary.types.services;

/**
 * Interface as base for any builtin class conversion rule frontend/backend.
 */
public interface IBackendConversionRule {

  /** 
    converts the given backend-object to an FrontEnd-object
    @param backendObject the backend object
    @return the FrontEnd-object representation of the backend object
   */
  public Object convertFromBackendToFrontendValue(Object backendObject);

  /** 
    converts the given FrontEnd-object to a backend-object
    @param frontendObject the frontEnd object
    @return Object the backend object resulting from the conversion
   */
  public Object convertFromFrontendToBackendValue(Object frontendObject);

  /** 
    returns the builtin type FrontEnd class that should be converted on the backend
    @return Class the builtin type FrontEnd class that should be
                  converted on the backend
   */
  public Class getFrontendBuiltInType();

  /** 
    returns the builtin type backend class to which all values of the FrontEnd class 
    should be converted on the backend
    @return Class the builtin type backend class to which all
                  values of the FrontEnd class should be converted on the backend

   */
  public Class getBackendBuiltInType();

  /** 
    returns the rule name associated with a given builtin type
    @return String the rule name
  */
  public String ruleName();

}
