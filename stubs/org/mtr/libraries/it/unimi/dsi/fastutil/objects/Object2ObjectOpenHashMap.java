// Stand-in for MTR's relocated fastutil.
package org.mtr.libraries.it.unimi.dsi.fastutil.objects;

public class Object2ObjectOpenHashMap<K, V> extends it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap<K, V> {
}
