// Stand-in for Fabric Loader: set as the JVM's system class loader, it defines the game's, the
// Fabric API's and the mods' classes itself, each passed through the real Mixin transformer with the
// mixin configs of every fabric.mod.json on the class path, and runs the mods' main entrypoints.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Knot extends ClassLoader {
    private static boolean modsInitialized;
    private IMixinTransformer transformer;

    public Knot(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.matches("(net\\.minecraft|net\\.fabricmc\\.fabric|com\\.mojang|sellavia)\\..*")) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes = transformer().transformClassBytes(name, name, bytes(name));
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            return loaded;
        }
    }

    static byte[] bytes(String name) throws ClassNotFoundException {
        try (InputStream in = Knot.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    private IMixinTransformer transformer() {
        if (transformer == null) {
            try {
                MixinBootstrap.init();
                for (JsonObject mod : mods()) {
                    // Each mod here must list mixins as plain config names; Fabric Loader also
                    // lets a mod omit the array or give objects naming a config and environment.
                    for (JsonElement config : mod.getAsJsonArray("mixins")) {
                        Mixins.addConfiguration(config.getAsString());
                    }
                }
                Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
                gotoPhase.setAccessible(true);
                gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
                gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
                transformer = KnotMixinService.factory.createTransformer();
            } catch (ReflectiveOperationException | IOException e) {
                throw new IllegalStateException("Mixin could not start", e);
            }
        }
        return transformer;
    }

    private static List<JsonObject> mods() throws IOException {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Knot.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (InputStreamReader reader = new InputStreamReader(url.openStream())) {
                mods.add(new JsonParser().parse(reader).getAsJsonObject());
            }
        }
        return mods;
    }

    /**
     * Runs the main entrypoint of every mod, once per process, as Fabric does before the game starts.
     */
    public static synchronized void initMods() throws ReflectiveOperationException, IOException {
        if (modsInitialized) {
            return;
        }
        modsInitialized = true;
        for (JsonObject mod : mods()) {
            // Entrypoints must be plain class names here; Fabric Loader also takes objects naming
            // an adapter and value, and mods with no main entrypoints.
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                Class<?> type = Class.forName(entrypoint.getAsString(), true, getSystemClassLoader());
                ((ModInitializer) type.getConstructor().newInstance()).onInitialize();
            }
        }
    }
}
