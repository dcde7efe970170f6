// Stand-in for the R/3 connector: no backend can be reached here, so a Client holds the backend's
// input values in memory. Whoever sets the backend up fills them with addInputValue.
package com.sap.mw.jco;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JCO
{
    /**
     * A connection to one backend, holding per dictionary object and field name the internal
     * codes of its input values with their descriptions, in the order they were added.
     */
    public static class Client
    {
        private final Map<List<String>, Map<String, String>> inputValues = new HashMap<>();

        public void addInputValue(String dictionaryObject, String fieldName,
                                  String internalCode, String description)
        {
            inputValues.computeIfAbsent(Arrays.asList(dictionaryObject, fieldName),
                                        field -> new LinkedHashMap<>())
                .put(internalCode, description);
        }

        /**
         * Internal code to description; empty for a field the backend does not hold.
         */
        public Map<String, String> getInputValues(String dictionaryObject, String fieldName)
        {
            return inputValues.getOrDefault(Arrays.asList(dictionaryObject, fieldName),
                                            Collections.emptyMap());
        }
    }
}
