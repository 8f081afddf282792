package com.cobblemon.mod.common.client.render.models.blockbench.pose;

import com.cobblemon.mod.common.entity.PoseType;

import java.util.Set;

/** Stand-in for Cobblemon's Pose. */
public record Pose(Set<PoseType> getPoseTypes) {}
