/*
 * Holds an XML text node's characters in a mutable StringBuffer. Cloning, hashing and equality all
 * work on the current string content, and n serialises that content either escaped through f or as
 * a CDATA section.
 */
package com.hp.hpl.sparta;

import java.io.IOException;
import java.io.Writer;

public class Text extends Node {
   public StringBuffer g;

   @Override
   public Object clone() {
      return new Text(this.g.toString());
   }

   @Override
   public void l(Writer out) throws IOException {
      out.write(this.g.toString());
   }

   @Override
   public int a() {
      return this.g.toString().hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Text)) {
         return false;
      }
      Text otherText = (Text) other;
      return this.g.toString().equals(otherText.g.toString());
   }

   @Override
   public void n(Writer out) throws IOException {
      String s = this.g.toString();
      // Short text is written escaped, longer text as a CDATA section
      if (s.length() < 50) {
         f(out, s);
         return;
      }
      out.write("<![CDATA[");
      // A literal "]]>" would close the section early, so it is split across two sections; "a]]>b"
      // becomes "a]]]]><![CDATA[>b".
      out.write(s.replace("]]>", "]]]]><![CDATA[>"));
      out.write("]]>");
   }

   public Text(String s) {
      this.g = new StringBuffer(s);
   }

   public void o(char[] cbuf, int off, int len) {
      // Content changes in place, so the values returned by a() and equals change after each
      // append.
      this.g.append(cbuf, off, len);
      h();
   }
}
