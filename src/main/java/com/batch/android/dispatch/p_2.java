/*
 * Uses the same captured-value callback pattern with a single value. Field b holds an
 * AtomicBoolean, a SideSheetBehavior or a credentials provider. Each interface method casts b to
 * its type and forwards it, together with the int a, to a static helper.
 */
package com.batch.android.dispatch;

import android.view.View;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;

import java.util.concurrent.atomic.AtomicBoolean;

import accessibility.ViewCommand;
import accessibility.ViewCommandArgs;

public final class p_2 implements com.batch.android.z0.f_2, ViewCommand, Continuation {
    public final int a;
    public final Object b;

    /**
     * Form for the event callback, where b must be an AtomicBoolean.
     */
    public p_2(int kind, AtomicBoolean atomicBoolean) {
        this.a = kind;
        this.b = atomicBoolean;
    }

    /**
     * General form taking any object, which is later cast by whichever interface method fires.
     */
    public p_2(Object obj, int kind) {
        this.b = obj;
        this.a = kind;
    }

    @Override // com.batch.android.z0.f_2
    public final void a(com.batch.android.z0.e_2 event) {
        AtomicBoolean atomicBoolean = (AtomicBoolean) b;
        i_2.l(a, atomicBoolean, event);
    }

    @Override // accessibility.ViewCommand
    public final boolean perform(View view, ViewCommandArgs args) {
        return SideSheetBehavior.b((SideSheetBehavior) b, a, view);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return FirebaseAuthCredentialsProvider.a((FirebaseAuthCredentialsProvider) b, a, task);
    }
}
