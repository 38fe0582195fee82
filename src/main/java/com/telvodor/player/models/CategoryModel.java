/*
 * Holds one category's id, name and kind. The id and name come from the category_id and
 * category_name keys. type has no annotation, so it is filled from a "type" key or by the
 * constructor.
 */
package com.telvodor.player.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A category of channels, films or series; type is one of the ContentType values.
 */
public class CategoryModel implements Serializable {
    @SerializedName("category_id")
    String id;
    @SerializedName("category_name")
    String name;
    String type;

    public CategoryModel(String id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The name can be replaced after construction. The id and type have no setters and keep their
     * first values.
     */
    public void setName(String name) {
        this.name = name;
    }
}
