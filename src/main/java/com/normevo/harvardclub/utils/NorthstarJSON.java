package com.normevo.harvardclub.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.normevo.harvardclub.dao.dining.model.DiningLocation;
import com.normevo.harvardclub.dao.member.model.MemberPrivileges;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns the untyped payload of a reply (maps, lists, strings, numbers and booleans) into model
 * objects, and request objects into maps.
 */
public class NorthstarJSON {

    private static final Gson GSON = new Gson();

    /**
     * A list payload becomes an ArrayList of cls, any other payload one cls (a string payload is
     * read as JSON text unless cls is String); null stays null.
     */
    public static Object getJsonEncodedObjectGson(Object payload, Class cls) {
        if (payload == null) {
            return null;
        }
        // A JSON string is parsed straight into cls. When cls is String, the text takes the tree
        // path and comes back unchanged.
        if (payload instanceof String && cls != String.class) {
            return GSON.fromJson((String) payload, cls);
        }
        // Other payloads pass through a tree, so untyped maps map onto cls fields by name.
        JsonElement tree = GSON.toJsonTree(payload);
        if (payload instanceof List) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement element : tree.getAsJsonArray()) {
                // Each element is read on its own, so the list holds cls objects instead of Gson's
                // default maps.
                list.add(GSON.fromJson(element, cls));
            }
            return list;
        }
        return GSON.fromJson(tree, cls);
    }

    /** Flattens a request object into its fields by name. */
    public static HashMap<String, Object> getJSON(Object request) {
        // Going through a tree drops null fields, and numbers come back as Double, e.g. an int 5
        // as 5.0.
        return GSON.fromJson(GSON.toJsonTree(request), new TypeToken<HashMap<String, Object>>() {}.getType());
    }

    public static Object getMemberPrivileges(Object payload) {
        return getJsonEncodedObjectGson(payload, MemberPrivileges.class);
    }

    public static Object getDiningLocation(Object payload) {
        return getJsonEncodedObjectGson(payload, DiningLocation.class);
    }

    public static Boolean getBool(Object payload) {
        // A null payload gives null, not false, so unboxing the result needs a null check first.
        return (Boolean) getJsonEncodedObjectGson(payload, Boolean.class);
    }
}
