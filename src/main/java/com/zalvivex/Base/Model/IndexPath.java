package com.zalvivex.Base.Model;

import java.io.Serializable;

/**  Position of a cell, given by section and row. */
public class IndexPath implements Serializable {
    static final long serialVersionUID = 9012782317L;

    /**
     * Boxed, so either may be null. Compare with equals rather than ==.
     */
    public Integer section;
    public Integer row;

    public IndexPath(Integer section, Integer row) {
        this.section = section;
        this.row = row;
    }
}
