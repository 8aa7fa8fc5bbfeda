/*
 * Holds a value-compared pair of top and bottom ProgressNode objects that the observers store in
 * the header controller. Each node carries text, a float progress, a showDef flag and an int flag,
 * and its five-argument constructor swaps chosen fields for defaults by bit mask.
 */
package app.tool.ui.header;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBean {
    public final ProgressNode top;
    public final ProgressNode bottom;
    /**
     * Both nodes are required: a null for either throws before any field is set.
     */
    public ProgressBean(ProgressNode progressNode, ProgressNode progressNode2) {
        Intrinsics.checkNotNullParameter(progressNode, "top");
        Intrinsics.checkNotNullParameter(progressNode2, "bottom");
        this.top = progressNode;
        this.bottom = progressNode2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressBean)) {
            return false;
        }
        ProgressBean progressBean = (ProgressBean) obj;
        if (!Intrinsics.areEqual(this.top, progressBean.top)) {
            return false;
        }
        // Nodes are compared with equals, so beans built from separate but equal nodes are equal.
        return Intrinsics.areEqual(this.bottom, progressBean.bottom);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier: node hashes of 2 for top and 5 for bottom give 5 + 2 * 31
        // = 67.
        return this.bottom.hashCode() + (this.top.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FreToolProgressBean(top=");
        builder.append(this.top);
        builder.append(", bottom=");
        builder.append(this.bottom);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Fields are public and mutable, so a node changed after being put in a hash-based collection
     * may no longer be found there.
     */
    public static final class ProgressNode {
        public CharSequence content;
        public float progress;
        public boolean showDef;
        public int flag;
        public ProgressNode() {
            // Mask 15 sets all four bits, giving content null, progress 0, showDef false and flag
            // 1.
            this(null, 0.0f, false, 0, 15);
        }

        // Bits of defaultMask select default values: 1 = content, 2 = progress, 4 = showDef, 8 = flag
        public ProgressNode(CharSequence content, float progress, boolean showDef, int flag, int defaultMask) {
            int contentDefault = defaultMask & 1;
            progress = (defaultMask & 2) != 0 ? 0.0f : progress;
            showDef = (defaultMask & 4) != 0 ? false : showDef;
            // Flag defaults to 1, not 0. Example: mask 2 keeps the given content, showDef and flag
            // but forces progress to 0.
            flag = (defaultMask & 8) != 0 ? 1 : flag;
            this.content = contentDefault != 0 ? null : content;
            this.progress = progress;
            this.showDef = showDef;
            this.flag = flag;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProgressNode)) {
                return false;
            }
            ProgressNode progressNode = (ProgressNode) obj;
            if (!Intrinsics.areEqual(this.content, progressNode.content)) {
                return false;
            }
            // The boxed comparison uses Float.equals, so NaN equals NaN while 0.0f and -0.0f
            // differ, unlike ==.
            if (!Intrinsics.areEqual(Float.valueOf(this.progress), Float.valueOf(progressNode.progress))) {
                return false;
            }
            if (this.showDef != progressNode.showDef) {
                return false;
            }
            return this.flag == progressNode.flag;
        }

        @Override
        public int hashCode() {
            CharSequence charSequence = this.content;
            int hashCode = charSequence == null ? 0 : charSequence.hashCode();
            // Null content hashes as 0 and progress adds its raw float bits, which fits the
            // bit-based equality above.
            return ((((Float.floatToIntBits(this.progress) + (hashCode * 31)) * 31) + (this.showDef ? 1 : 0)) * 31) + this.flag;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Node(content=");
            builder.append((Object) this.content);
            builder.append(", progress=");
            builder.append(this.progress);
            builder.append(", showDef=");
            builder.append(this.showDef);
            builder.append(", flag=");
            builder.append(this.flag);
            builder.append(')');
            return builder.toString();
        }
    }
}
