/*
 * Immutable value holding an icon resource id, a display name and an integer tag. Its equals and
 * hashCode both use all three fields, so two items built with the same values compare equal and
 * hash alike.
 */
package app.tool.ui.header;

import java.util.Objects;

import app.common.text.util.StringHelper;

public final class BottomFunItem {

   public final int icon;

   public final String name;

   public final int tag;


   public BottomFunItem(int icon, String name, int tag) {
      this.icon = icon;
      this.name = name;
      this.tag = tag;
   }

   @Override
   public boolean equals(Object other) {
      // Checks run in order: identity, then type, then icon, then name, then tag. Objects.equals
      // makes two null names count as equal. The first mismatch returns false.
      if(this == other) {
         return true;
      } else if(!(other instanceof BottomFunItem)) {
         return false;
      } else {
         BottomFunItem item = (BottomFunItem)other;
         if(this.icon != item.icon) {
            return false;
         } else if(!Objects.equals(this.name, item.name)) {
            return false;
         } else if(this.tag != item.tag) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash starts from icon times 31. StringHelper.hashWith then receives the name, that
      // partial hash and 31. Finally tag is added, so every field that equals compares feeds into
      // the hash.
      int hash = this.icon * 31;
      return StringHelper.hashWith(this.name, hash, 31) + this.tag;
   }

   @Override
   public String toString() {
      // The text keeps the FreToolBottomFunBean prefix, followed by icon, name and tag.
      // appendAndClose receives the tag and the closing parenthesis.
      StringBuilder builder = StringHelper.newBuilder("FreToolBottomFunBean(icon=");
      builder.append(this.icon);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", tag=");
      return StringHelper.appendAndClose(builder, this.tag, ')');
   }
}
