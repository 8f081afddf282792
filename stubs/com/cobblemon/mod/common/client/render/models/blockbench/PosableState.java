package com.cobblemon.mod.common.client.render.models.blockbench;

import java.util.Set;

/** Stand-in for Cobblemon's PosableState. */
public abstract class PosableState {
	public PosableModel currentModel;
	public String currentPose;
	public Set<String> currentAspects = Set.of();
	public PosableModel getCurrentModel() { return currentModel; }
	/**
	 * Empty here; Cobblemon stores the age for animations.
	 */
	public void updateAge(int age) {}
	public void setCurrentAspects(Set<String> aspects) { currentAspects = aspects; }

	public void setPose(String pose) {
		if (currentModel != null && currentModel.getPoses().containsKey(pose)) {
			currentPose = pose;
		}
	}
}
