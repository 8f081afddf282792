/*
 * Reads one fabric.mod.json, registers its mixin configs and transforms only classes in the hosted
 * packages, unlike Fabric Loader, which gathers every mod it finds on the class path and in its
 * mods folder.
 */
package net.fabricmc.loader.stub;

import com.google.gson.*;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/** Stand-in for Fabric Loader: the system class loader, applying fabric.mod.json's mixins and entrypoints. */
public class FabricStandIn extends ClassLoader {
	private static final String HOSTED = "(net\\.minecraft|com\\.mojang|com\\.cobblemon|dev\\.ftb|net\\.drameto)\\..*";
	private static IMixinTransformerFactory factory;
	private JsonObject mod;
	private IMixinTransformer transformer;
	private final List<Config> configs = new ArrayList<>();

	public FabricStandIn(ClassLoader parent) {
		super(parent);
	}

	/** Starts the mod and prints what was loaded, run and applied. */
	public static void main(String[] args) {
		FabricStandIn loader = (FabricStandIn) getSystemClassLoader();
		loader.boot();
		System.out.println("Loaded mod " + loader.mod.get("id") + " " + loader.mod.get("version") + "\nEntrypoints run: " + loader.mod.get("entrypoints"));
		loader.configs.forEach(c -> System.out.println("Mixin config applied: " + c + " to " + c.getConfig().getTargets()));
	}

	static byte[] bytes(String name) throws IOException {
		try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
			return in == null ? null : in.readAllBytes();
		}
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!name.matches(HOSTED)) {
			return super.loadClass(name, resolve);
		}
		synchronized (getClassLoadingLock(name)) {
			boot();
			Class<?> c = findLoadedClass(name);
			if (c != null) {
				return c;
			}
			try {
				byte[] bytes = bytes(name);
				if (bytes == null) {
					throw new ClassNotFoundException(name);
				}
				bytes = transformer.transformClassBytes(name, name, bytes);
				return defineClass(name, bytes, 0, bytes.length);
			} catch (IOException e) {
				throw new ClassNotFoundException(name, e);
			}
		}
	}

	private synchronized void boot() {
		if (mod != null) {
			return;
		}
		try (Reader in = new InputStreamReader(getResourceAsStream("fabric.mod.json"))) {
			mod = JsonParser.parseReader(in).getAsJsonObject();
			MixinBootstrap.init();
			mod.getAsJsonArray("mixins").forEach(c -> Mixins.addConfiguration(c.getAsString()));
			configs.addAll(Mixins.getConfigs());
			// Always the client side, where Fabric Loader takes the side from the launch
			// environment.
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
			transformer = factory.createTransformer();
			for (String side : new String[] {"main", "client"}) {
				for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
					String[] target = entry.getAsString().split("::");
					// Invokes a static no-argument method named after "::", unlike Fabric Loader,
					// which builds entrypoint objects for the declared interface and calls their
					// initializer.
					Class.forName(target[0], true, this).getMethod(target[1]).invoke(null);
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Stand-in for Fabric Loader's Mixin service and global properties. */
	public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
		private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();

		private record Key(String name) implements IPropertyKey {}

		public String getName() { return "FabricStandIn"; }
		public boolean isValid() { return true; }
		public IClassProvider getClassProvider() { return null; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
		public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
		public ClassNode getClassNode(String name, boolean run) throws ClassNotFoundException, IOException { return getClassNode(name, run, 0); }
		public IPropertyKey resolveKey(String name) { return new Key(name); }
		public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
		public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
		public <T> T getProperty(IPropertyKey key, T def) { return (T) PROPERTIES.getOrDefault(key, def); }
		public String getPropertyString(IPropertyKey key, String def) { return String.valueOf(getProperty(key, def)); }

		@Override
		public void offer(IMixinInternal internal) {
			if (internal instanceof IMixinTransformerFactory f) {
				factory = f;
			}
			super.offer(internal);
		}

		@Override
		public ClassNode getClassNode(String name, boolean run, int readerFlags) throws ClassNotFoundException, IOException {
			byte[] bytes = bytes(name);
			if (bytes == null) {
				throw new ClassNotFoundException(name);
			}
			ClassNode node = new ClassNode();
			new ClassReader(bytes).accept(node, readerFlags);
			return node;
		}
	}
}
