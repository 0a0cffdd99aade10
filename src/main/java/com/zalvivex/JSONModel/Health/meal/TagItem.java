/*
 * A tag with its own id, name and code, plus its type's code and name and a merchant name.
 */
package com.zalvivex.JSONModel.Health.meal;

public class TagItem {

    public String id = "";
    public String name = "";
    public String code = "";
    public String typeCode = "";
    public String typeName = "";
    public String merchantName = "";

}
