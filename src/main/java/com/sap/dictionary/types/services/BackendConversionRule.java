package com.sap.dictionary.types.services;

/**
 Abstract class as base for any builtin class conversion rule frontend/backend.
 */
public abstract class BackendConversionRule implements IBackendConversionRule {
    /* built-in type class at the backend conversion */
  private Class builtInTypeFrontend;
  private Class builtInTypeBackend;


  /**
   * Both classes are stored as passed, with no null check. They are private and have no setters,
   * so each rule keeps the frontend/backend pair it was built with.
   */
  protected BackendConversionRule(Class builtInTypeFrontend, Class builtInTypeBackend) {
    this.builtInTypeFrontend = builtInTypeFrontend;
    this.builtInTypeBackend = builtInTypeBackend;
  }

  /** 
     converts the given backend-object to an FrontEnd-object
     @param backendObject the backend object
     @return the FrontEnd-object representation of the backend object
     */
  public abstract Object convertFromBackendToFrontendValue(Object backendObject);

  /** 
     converts the given FrontEnd-object to a backend-object
     @param frontendObject the frontEnd object
     @return Object the backend object resulting from the conversion
     */
  public abstract Object convertFromFrontendToBackendValue(Object frontendObject);

  /** 
     returns the rule name associated with a given builtin type
     @return String the rule name
     */
  public abstract String ruleName();

  /** 
     returns the builtin type FrontEnd class that should be
     converted on the backend
     @return Class the builtin type FrontEnd class that should be converted on the backend
     */
  public Class getFrontendBuiltInType() {
    // Returns the class given to the constructor, which may be null.
    return this.builtInTypeFrontend;
  }

  /** 
     returns the builtin type backend class to which all
     values of the FrontEnd class should be converted on the backend
     @return Class the builtin type backend class to which all values of the FrontEnd class should be converted on the backend
     */
  public Class getBackendBuiltInType() {
    return this.builtInTypeBackend;
  }

}
