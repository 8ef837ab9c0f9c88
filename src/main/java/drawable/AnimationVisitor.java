/*
 * Gathers several roles into one base type: a walker over xa tree nodes, compare, link and
 * thread-binding operations on r and n2 types, start2 and stop2 animation controls with isActive
 * and reverse defaults, and openConnection and createBuilder factories. In the walk, each visit
 * method for a node type first calls visitNode and then hands the node's fields to narrower hooks.
 * Leaf hooks have empty bodies, so a subclass overrides only the hooks it needs.
 */
package drawable;

import i6.a1_2;
import i6.x1_2;

import io.grpc.stub.q_2;

import j$.util.Optional;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k6.g1_2;

import xa.a0_2;
import xa.c0_2;
import xa.f1_2;
import xa.g0_2;
import xa.j0_2;
import xa.l0_2;
import xa.n_2;
import xa.p_2;
import xa.q0_2;
import xa.s_2;
import xa.t;
import xa.u_2;
import xa.v_2;
import xa.x_2;
import xa.z_2;

public abstract class AnimationVisitor implements q_2 {
    public void visitAlias(l0_2 node) {
        visitNode(node);
    }

    public void visitAnnotation(x_2 validator) {
    }

    /**
     * The compare, link and bind methods each come in an r form and an n2 form over matching
     * parameter shapes, and this class gives none of them a body, so every concrete subclass must
     * supply all of them.
     */
    public abstract boolean compareAny(r.h_2 owner, Object expected, Object update);

    public abstract boolean compareGroups(n2.h_2 owner, n2.g_2 expected, n2.g_2 update);

    public abstract boolean compareLists(r.h_2 owner, r.g_2 expected, r.g_2 update);

    public abstract boolean compareObjects(n2.h_2 owner, Object expected, Object update);

    public abstract boolean compareEntries(n2.h_2 owner, n2.c_2 expected, n2.c_2 update);

    public abstract boolean compareRecords(r.h_2 owner, r.d_2 expected, r.d_2 update);

    public abstract void linkGroups(n2.g_2 group, n2.g_2 next);

    public abstract void linkLists(r.g_2 list, r.g_2 next);

    public abstract void bindGroupThread(n2.g_2 group, Thread thread);

    public abstract void bindListThread(r.g_2 list, Thread thread);

    /**
     * Defaults to false; FrameAnimator returns its reversible flag here.
     */
    public boolean isActive() {
        return false;
    }

    public void visitChild(l0_2 node) {
        visitNode(node);
    }

    public void visitCount(Number number) {
    }

    public void visitDeclaration(u_2 declaration) {
        visitNode(declaration);
    }

    public void visitDepth(Integer num) {
    }

    public void visitEnabled(boolean value) {
    }

    public void visitEnd(Integer num) {
    }

    public void visitFlag(boolean value) {
    }

    public void visitKey(cb.a_2 key) {
    }

    public void visitLabel(l0_2 node) {
        visitNode(node);
    }

    public void visitLimit(Integer num) {
    }

    public void visitLine(Integer num) {
    }

    public void visitNamedItem(String name, l0_2 node) {
        visitNode(node);
    }

    public void visitNamedNode(String name, l0_2 node) {
        visitNode(node);
    }

    public void visitNamedSet(String name, Set set) {
    }

    /**
     * Empty hook that every node-taking visit method reaches when not overridden, so overriding it
     * alone observes each node the default walk passes through.
     */
    public void visitNode(l0_2 node) {
    }

    public void visitOffset(Integer num) {
    }

    public void visitOperand(l0_2 node) {
        visitNode(node);
    }

    public void visitRatio(Number number) {
    }

    public void visitResult(l0_2 node) {
        visitNode(node);
    }

    public void visitScale(Number number) {
    }

    public void visitSize(Number number) {
    }

    public void visitStart(Integer num) {
    }

    public void visitString(String str) {
    }

    /**
     * The cast to List<String> is unchecked, so a non-String element throws ClassCastException
     * inside the loop, and a null list throws NullPointerException, whereas visitItems skips null.
     */
    public void visitStrings(List list) {
        for (String str : (List<String>) list) {
            visitString(str);
        }
    }

    public void visitSuffix(l0_2 node) {
        visitNode(node);
    }

    public void visitTerm(a0_2 term) {
        visitNode(term);
    }

    public void visitToggle(boolean value) {
    }

    public void visitWidth(Number number) {
    }

    /**
     * No-op by default; FrameAnimator overrides it to play its animator backwards.
     */
    public void reverse() {
    }

    public abstract void start2();

    public abstract void stop2();

    /**
     * None of the constructors keeps its argument or sets state, so a subclass calling super(0)
     * gets the same result as the no-argument form.
     */
    public AnimationVisitor() {
    }

    public AnimationVisitor(int i) {
    }

    public AnimationVisitor(e5.c_2 source) {
    }

    public AnimationVisitor(TransitionContext context) {
    }

    public AnimationVisitor(Object source) {
    }

    public abstract g1_2 openConnection(URI uri, x1_2 args);

    public abstract a1_2 createBuilder();

    public void visitCall(t call) {
        visitNode(call);
    }

    public void visitEntry(cb.a_2 key, l0_2 node) {
        visitNode(node);
    }

    public void visitExpression(v_2 expression) {
        visitNode(expression);
    }

    public void visitHandle(xa.h_2 handle) {
        visitNode(handle);
    }

    public void visitIndexedItem(int i, l0_2 node) {
        visitNode(node);
    }

    public void visitItem(l0_2 node) {
        visitNode(node);
    }

    /**
     * A null list is skipped. Otherwise each element is cast to l0_2 and passed with its position,
     * so three nodes produce visitIndexedItem calls with indices 0, 1 and 2.
     */
    public void visitItems(ArrayList arrayList) {
        if (arrayList != null) {
            for (int i = 0; i < arrayList.size(); i++) {
                visitIndexedItem(i, (l0_2) arrayList.get(i));
            }
        }
    }

    public void visitLiteral(j0_2 literal) {
        visitNode(literal);
    }

    /**
     * Keys are cast to cb.a_2 and values to l0_2. The default visitEntry forwards only the value
     * to visitNode, so only overrides see the key.
     */
    public void visitMap(Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            visitEntry((cb.a_2) entry.getKey(), (l0_2) entry.getValue());
        }
    }

    public void visitNamedItems(Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            visitNamedItem((String) entry.getKey(), (l0_2) entry.getValue());
        }
    }

    public void visitCondition(n_2 condition) {
        visitNode(condition);
    }

    public void visitLoop(s_2 loop) {
        visitNode(loop);
    }

    public void visitRecord(z_2 record) {
        visitNode(record);
        // Hands this visitor to record.j through a(this), so j must be non-null or the call throws
        // NullPointerException.
        record.j.a(this);
    }

    /**
     * After the node, the seven scalar fields reach their hooks in a fixed order: n, k, p, o, l,
     * q, m.
     */
    public void visitPayload(c0_2 payload) {
        visitNode(payload);
        visitEnabled(payload.n);
        visitRatio(payload.k);
        visitSize(payload.p);
        visitFlag(payload.o);
        visitWidth(payload.l);
        visitCount(payload.q);
        visitScale(payload.m);
    }

    /**
     * Visits the node, then strings n, suffix m, end o, depth p, each named set in q, flag k,
     * operand l, map t, each named node in r, and named items j. The collections n, q and r are
     * used without a null check, while m, l, t and j are skipped when null.
     */
    public void visitResponse(g0_2 response) {
        visitNode(response);
        visitStrings(response.n);
        l0_2 suffix = response.m;
        if (suffix != null) {
            visitSuffix(suffix);
        }
        visitEnd(response.o);
        visitDepth(response.p);
        for (Map.Entry entry : (Set<Map.Entry>) response.q.entrySet()) {
            visitNamedSet((String) entry.getKey(), (Set) entry.getValue());
        }
        visitFlagC(response.k);
        l0_2 operand = response.l;
        if (operand != null) {
            visitOperand(operand);
        }
        Map map = response.t;
        if (map != null) {
            visitMap(map);
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) response.r.entrySet()) {
            visitNamedNode((String) entry2.getKey(), (l0_2) entry2.getValue());
        }
        Map map2 = response.j;
        if (map2 != null) {
            visitNamedItems(map2);
        }
    }

    /**
     * Fields pass straight to their hooks with no null checks; the default hooks ignore them, so
     * null values matter only to overrides.
     */
    public void visitStatus(q0_2 status) {
        visitNode(status);
        visitStart(status.j);
        visitLimit(status.k);
        visitKey(status.l);
        visitAnnotation(status.n);
    }

    /**
     * Scalars j, k, l and n always reach their hooks. The node-valued fields m, o, q and r are
     * skipped when null, and when present they are visited in that order, with the toggle coming
     * between the return node m and the items o.
     */
    public void visitBlock(xa.b_2 block) {
        visitNode(block);
        visitLine(block.j);
        visitOffset(block.k);
        visitFlagB(block.l);
        l0_2 returned = block.m;
        if (returned != null) {
            visitReturn(returned);
        }
        visitToggle(block.n);
        ArrayList arrayList = block.o;
        if (arrayList != null) {
            visitItems(arrayList);
        }
        l0_2 child = block.q;
        if (child != null) {
            visitChild(child);
        }
        l0_2 label = block.r;
        if (label != null) {
            visitLabel(label);
        }
    }

    public void visitFlagC(boolean value) {
    }

    public void visitFlagB(boolean value) {
    }

    public void visitReturn(l0_2 node) {
        visitNode(node);
    }

    public void visitFields(p_2 fields) {
        visitNode(fields);
        // Optional.ofNullable drops a null field, so each present field among j, k and l goes to
        // an f1_2 built with this visitor and the tag 0, 1 or 2, and an absent field causes no
        // call.
        Optional.ofNullable(fields.j).ifPresent(new f1_2(this, 0));
        Optional.ofNullable(fields.k).ifPresent(new f1_2(this, 1));
        Optional.ofNullable(fields.l).ifPresent(new f1_2(this, 2));
    }
}
