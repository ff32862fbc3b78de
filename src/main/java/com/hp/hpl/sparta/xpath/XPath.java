/*
 * Stores an XPath as a Stack of Step objects plus an absolute flag in b. a() renders the path
 * text, and toString computes it once and caches it in c. clone copies the step references into a
 * new XPath.
 */
package com.hp.hpl.sparta.xpath;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;

public class XPath {
   public static Hashtable d = new Hashtable();
   public boolean b;
   public String c;
   public Stack a;

   @Override
   public Object clone() {
      // Copies the step references only, so the clone shares the same Step objects.
      int size = this.a.size();
      Step[] stepsArray = new Step[size];
      Enumeration stepNum = this.a.elements();

      for (int i = 0; i < size; i++) {
         stepsArray[i] = (Step) stepNum.nextElement();
      }

      return new XPath(this.b, stepsArray);
   }

   @Override
   public String toString() {
      // The text is computed on the first call and reused afterwards.
      if (this.c == null) {
         this.c = a();
      }

      return this.c;
   }

   public XPath(boolean absolute, Step[] steps) {
      this.a = new Stack();

      for (int i = 0; i < steps.length; i++) {
         this.a.addElement(steps[i]);
      }

      this.b = absolute;
      this.c = null;
   }

   public final String a() {
      StringBuffer stringBuf = new StringBuffer();
      boolean firstStep = true;
      Enumeration stepNum = this.a.elements();

      while (stepNum.hasMoreElements()) {
         Step step = (Step) stepNum.nextElement();
         // The first step gets no leading slash unless the path is absolute. With steps x and y, a
         // relative path renders "x/y" and an absolute one "/x/y". A step whose a() returns true
         // gets "//" instead of "/".
         if (!firstStep || this.b) {
            stringBuf.append('/');
            if (step.a()) {
               stringBuf.append('/');
            }
         }

         stringBuf.append(step.toString());
         firstStep = false;
      }

      return stringBuf.toString();
   }
}
