/*
 * Holds one module definition, built by ModuleDsl.module from a field of q0_2.
 */
package app.startup2;

import androidx.lifecycle.q0_2;

import app.di.ModuleDefinition;
import dsl.ModuleDsl;

public abstract class IoDispatchers {
    public static final ModuleDefinition io = ModuleDsl.module(q0_2.r);
}
