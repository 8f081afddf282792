package net.minecraft;

/** Stand-in for Minecraft's Entity. */
public class class_1297 {
	public int field_6012;
	protected float width;
	protected float height;
	private float yRot;
	private float xRot;
	private final class_2945 data = new class_2945();
	/**
	 * Both setters ignore their arguments, unlike Minecraft's setPos and setDeltaMovement.
	 */
	public void method_5814(double x, double y, double z) {}
	public void method_18800(double x, double y, double z) {}
	public float method_17682() { return height; }
	public float method_17681() { return width; }
	public float method_36454() { return yRot; }
	public float method_36455() { return xRot; }
	public void method_36456(float yRot) { this.yRot = yRot; }
	public void method_36457(float xRot) { this.xRot = xRot; }
	public class_2945 method_5841() { return data; }
}
