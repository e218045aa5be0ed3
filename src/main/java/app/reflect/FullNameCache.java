/*
 * Caches each KClass's Java class name in a concurrent map, so repeated lookups reuse the stored
 * string.
 */
package app.reflect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.reflect.KClass;

public final class FullNameCache {
    // Java class names cached per KClass
    public static final Map<KClass<?>, String> fullNames = new ConcurrentHashMap<>();

    public static final String getFullName(KClass<?> receiver) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) fullNames;
        String name = (String)concurrentHashMap.get((Object)receiver);
        // On a miss the name is read from the Java class and stored. Two threads missing together
        // both compute it and both store it.
        if (name == null) {
            name = JvmClassMappingKt.getJavaClass(receiver).getName();
            concurrentHashMap.put(receiver, name);
        }
        return name;
    }
}
