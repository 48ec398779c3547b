/*
 * An immutable name and URL pair with value equality.
 */
package com.quadadex.coffee.model;

import java.util.Objects;

/**
 * A legal text of the terms list: its name and the page that shows it.
 */
public class Condition {

    private final String name;
    private final String url;

    public Condition(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Condition)) return false;
        Condition that = (Condition) o;
        // Equality and the hash both use name and URL, so two conditions with the same texts count
        // as equal. Objects.equals allows either field to be null.
        return Objects.equals(name, that.name) && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, url);
    }
}
