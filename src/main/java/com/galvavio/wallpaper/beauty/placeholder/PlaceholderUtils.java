/*
 * Holds standalone helpers with no fields and no dependencies between them, so they can be called
 * in any order. The static methods each print one fixed greeting and ignore their argument array.
 * The instance methods return a newly built Date, always fail with a RuntimeException wrapping a
 * checked Exception, print a verdict after comparing clock readings, or run an empty ten-pass
 * loop. No call changes anything that a later call could see.
 */
package com.galvavio.wallpaper.beauty.placeholder;

import java.util.Date;

public class PlaceholderUtils {

    /**
     * Output goes to System.out on every call regardless of args, which may be null since it is
     * never dereferenced.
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

    public static void printGreeting13(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Throwing a checked Exception and catching it at once means the only thing that leaves the
     * method is the unchecked wrapper, so callers need no try block or throws clause to compile.
     */
    void rethrowFailure1(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    /**
     * The condition i < 10 with i starting at 0 gives exactly ten passes; nothing in the body
     * depends on i.
     */
    void countToTen1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The baseline is taken once, but the later comparisons each read the clock again, so the
     * printed branch reflects whichever read satisfies a test first.
     */
    void checkClockSkew1() {
        long beforeCall = System.currentTimeMillis();
        // True only if the system clock was set back after the baseline read, since
        // currentTimeMillis is wall-clock time rather than a monotonic counter.
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void countToTen2(){
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The returned Date is mutable and newly allocated, so the caller owns it and can change it
     * without affecting later calls.
     */
    Date currentDate1() {
        Date date = new Date();
        return date;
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

    Date currentDate2() {
        Date date = new Date();
        return date;
    }

    Date currentDate3() {
        Date date = new Date();
        return date;
    }

    void rethrowFailure2(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    Date currentDate4() {
        Date date = new Date();
        return date;
    }

    void rethrowFailure3(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    /**
     * If the first later read equals the baseline but the second has moved on by a millisecond,
     * neither of the first two tests holds and the forward-moving message prints.
     */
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

    void countToTen4(){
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

    void countToTen5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate5() {
        Date date = new Date();
        return date;
    }

    void countToTen6(){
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

    void rethrowFailure6(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    void countToTen7(){
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The inner message Failed is reachable only through getCause; the wrapper's own message is
     * the cause's toString.
     */
    void rethrowFailure7(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    Date currentDate6() {
        Date date = new Date();
        return date;
    }

    Date currentDate7() {
        Date date = new Date();
        return date;
    }

    void rethrowFailure8(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    void rethrowFailure9(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    Date currentDate8() {
        Date date = new Date();
        return date;
    }

    void countToTen8(){
        for (int i = 0; i < 10; i++) {

        }
    }

    void rethrowFailure10(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    void rethrowFailure11(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    void countToTen9() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen10(){
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate9() {
        Date date = new Date();
        return date;
    }

    void countToTen11() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen12(){
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Each call builds its Date from the clock at that moment, so two results compared with before
     * or after order the calls by millisecond, and calls in the same millisecond compare equal.
     */
    Date currentDate10() {
        Date date = new Date();
        return date;
    }

    Date currentDate11() {
        Date date = new Date();
        return date;
    }

}
