package com.cobblemon.mod.common.client.render.models.blockbench;

import com.cobblemon.mod.common.client.render.models.blockbench.pose.Pose;

import java.util.Map;

/** Stand-in for Cobblemon's PosableModel. */
public record PosableModel(Map<String, Pose> getPoses) {}
