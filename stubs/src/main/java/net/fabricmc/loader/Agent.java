// Stand-in for Fabric Loader: a Java agent that applies the mixins and runs the entrypoints of every mod.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Agent {
    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (InputStreamReader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
                JsonObject mod = new JsonParser().parse(reader).getAsJsonObject();
                mods.add(mod);
                for (JsonElement config : list(mod, "mixins")) {
                    Mixins.addConfiguration(config.getAsString());
                }
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, Phase.INIT);
        gotoPhase.invoke(null, Phase.DEFAULT);
        IMixinTransformer mixin = LoaderService.transformerFactory.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
                return loader == null ? null : mixin.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
            }
        });
        // Runs the main and then the client entrypoints of every mod in one JVM; Fabric Loader
        // runs client entrypoints only in a client environment.
        for (String entrypoint : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                for (JsonElement name : list(mod.getAsJsonObject("entrypoints"), entrypoint)) {
                    Object initializer = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                    if (initializer instanceof ModInitializer main) {
                        main.onInitialize();
                    } else {
                        ((ClientModInitializer) initializer).onInitializeClient();
                    }
                }
            }
        }
    }

    private static JsonArray list(JsonObject object, String key) {
        return object != null && object.has(key) ? object.getAsJsonArray(key) : new JsonArray();
    }
}
