/*
 * Shows a single screen by inflating one layout resource when the Android framework creates the
 * activity; the onCreate override is the only member the framework calls itself. The other members
 * are standalone helpers that share no fields with onCreate or with each other. The static ones
 * print a fixed greeting. The instance ones return a new Date, always end in a wrapped
 * RuntimeException, compare clock readings and print a verdict, or run an empty ten-pass loop.
 */
package com.galvavio.wallpaper.beauty.placeholder;

import android.app.Activity;
import android.os.Bundle;

import com.jallenia.junk.R;

import java.util.Date;

public class SimpleLayoutActivity extends Activity {

    /**
     * On Android, System.out is redirected to logcat, so this Hello line appears in the device log
     * rather than on a terminal; args is never read.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting11(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting12(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Static, so it can be called without an activity instance and touches no activity state.
     */
    public static void printGreeting13(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting14(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting15(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Every call throws a RuntimeException whose cause is an Exception with message Failed;
     * invoked on the main thread and left uncaught, it would stop the app.
     */
    void rethrowFailure1(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    /**
     * Ten passes with i from 0 to 9 and an empty body; the call returns with no effect on the
     * activity.
     */
    void countToTen1(){
        for (int i = 0; i < 10; i++) {

        }
    }

    void rethrowFailure2(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    /**
     * Builds a new Date from the clock at the moment of the call, so each caller gets its own
     * mutable object holding a millisecond timestamp.
     */
    Date currentDate1() {
        Date date = new Date();
        return date;
    }

    Date currentDate2() {
        Date date = new Date();
        return date;
    }

    void countToTen2(){
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Records one baseline clock reading, then compares it with fresh readings to choose which of
     * three lines to print.
     */
    void checkClockSkew1() {
        long beforeCall = System.currentTimeMillis();
        // A fresh read is taken here and possibly another in the next test. For example, with
        // beforeCall at 5000, reads of 5000 and then 5000 print the stood-still line, while reads
        // of 5000 and then 5001 print the forward-moving line.
        if (System.currentTimeMillis() < beforeCall) {
            // Possible only when the device clock is set back between the reads, such as by a
            // manual change or a network time correction, because currentTimeMillis tracks
            // wall-clock time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockSkew2() {
        long beforeCall = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Catching the checked exception and rethrowing it unchecked keeps the method signature free
     * of a throws clause while keeping the original as the cause.
     */
    void rethrowFailure3(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    void countToTen3(){
        for (int i = 0; i < 10; i++) {

        }
    }

    void rethrowFailure4(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    void checkClockSkew3() {
        long beforeCall = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockSkew4() {
        long beforeCall = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void countToTen4(){
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate3() {
        Date date = new Date();
        return date;
    }


    /**
     * Called by the framework when the activity is created or re-created; savedInstanceState is
     * null on first creation and holds saved state after re-creation, and this override passes it
     * on without reading it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run, because Android throws SuperNotCalledException when an onCreate override skips
        // the superclass call.
        super.onCreate(savedInstanceState);
        // Inflates the layout named by the generated resource constant and makes it the window's
        // content; views in that layout can be looked up only after this call.
        setContentView(R.layout.cwb_com_galvavio_wallpaper_beauty_yulizpd93_activity_etghbad78);
    }

    void countToTen5(){
        for (int i = 0; i < 10; i++) {

        }
    }

    void rethrowFailure5(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    void countToTen6(){
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Two results from calls in the same millisecond are equal under equals but are distinct
     * objects.
     */
    Date currentDate4() {
        Date date = new Date();
        return date;
    }

    void checkClockSkew5() {
        long beforeCall = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Exactly one line is printed per call; the verdict is not returned, so callers cannot act on
     * it.
     */
    void checkClockSkew6() {
        long beforeCall = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void countToTen7(){
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen8(){
        for (int i = 0; i < 10; i++) {

        }
    }

    void checkClockSkew7() {
        long beforeCall = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockSkew8() {
        long beforeCall = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDate5() {
        Date date = new Date();
        return date;
    }

    Date currentDate6() {
        Date date = new Date();
        return date;
    }

    /**
     * The cause keeps its own stack trace, so a printed trace shows the wrapper followed by a
     * Caused by section for the inner exception.
     */
    void rethrowFailure6(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    void checkClockSkew9() {
        long beforeCall = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockSkew10() {
        long beforeCall = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void rethrowFailure7(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    /**
     * The loop variable is scoped to the loop and the body is empty, so nothing outside the method
     * observes the iterations.
     */
    void countToTen9(){
        for (int i = 0; i < 10; i++) {

        }
    }

    void checkClockSkew11() {
        long beforeCall = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void rethrowFailure8(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    /**
     * The clock readings depend on timing, so repeated calls may print different lines.
     */
    void checkClockSkew12() {
        long beforeCall = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

}
