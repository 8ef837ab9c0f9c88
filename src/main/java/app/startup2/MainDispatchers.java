/*
 * Holds one module definition, built by ModuleDsl.module from another field of q0_2.
 */
package app.startup2;

import androidx.lifecycle.q0_2;

import app.di.ModuleDefinition;
import dsl.ModuleDsl;

public abstract class MainDispatchers {
    public static final ModuleDefinition main = ModuleDsl.module(q0_2.p);
}
