// Stand-in for Bukkit's FileConfiguration: a YAML file's top-level values over defaults. It is
// its own options().
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final File file;
    private final Map<String, Object> values;
    private final Map<String, Object> defaults;
    private boolean copyDefaults;

    public FileConfiguration(File file, InputStream defaults) {
        this.file = file;
        try (InputStream in = file.exists() ? new FileInputStream(file) : null; defaults) {
            values = in == null ? new LinkedHashMap<>() : new Yaml().load(in);
            this.defaults = new Yaml().load(defaults);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public List<Map<?, ?>> getMapList(String path) {
        Object value = values.getOrDefault(path, defaults.get(path));
        // Returns the list as is, unlike Bukkit, which keeps only the list's map entries.
        return value instanceof List ? (List<Map<?, ?>>) value : new ArrayList<>();
    }

    public FileConfiguration options() {
        return this;
    }

    /** With true, defaults missing from the file are written on save. */
    public FileConfiguration copyDefaults(boolean value) {
        copyDefaults = value;
        return this;
    }

    public void save() {
        if (copyDefaults) {
            defaults.forEach(values::putIfAbsent);
        }
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file, java.nio.charset.StandardCharsets.UTF_8)) {
            new Yaml(options).dump(values, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
