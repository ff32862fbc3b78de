/*
 * Holds one XPath location step: a node test in a and a predicate in b, which toString joins with
 * no separator.
 */
package com.hp.hpl.sparta.xpath;

public class Step {
   /**
    * Shared default step that combines ThisNodeTest.a with TrueExpr.a.
    */
   public static Step d = new Step(ThisNodeTest.a, TrueExpr.a);
   public final boolean c;
   public final NodeTest a;
   public final BooleanExpr b;

   @Override
   public String toString() {
      return this.a.toString() + this.b.toString();
   }

   public boolean a() {
      return this.c;
   }

   public Step(NodeTest nodeTest, BooleanExpr predicate) {
      this.a = nodeTest;
      this.b = predicate;
      this.c = false;
   }
}
