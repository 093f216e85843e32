/*
 * Bundles unrelated helpers without fields or shared state, so they can be called in any order.
 * Methods either build a Date for the current moment, print a message chosen by comparing the
 * start time with later clock reads, throw a RuntimeException around a checked Exception, print
 * "Hello" from a static method, or count to ten in an empty loop.
 */
package com.app.core.samples;

import java.util.Date;

public class DateSamples
{
    /**
     * Static, so it can be called without an instance; args may be null since it is never used.
     */
    public static void sayHello(String[] args)
    {
        System.out.println("Hello");
    }
    void checkTimeDirection()
    {
        // Read before the branches; outcomes go in order: an earlier later reading prints the
        // travelling message, an equal one the standing-still message, anything else the
        // moving-forward message.
        long start = System.currentTimeMillis();
        // Because of the if / else if / else chain, exactly one of the three lines prints per
        // call.
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else{
                System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeDirectionAgain()
    {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else{
                System.out.println("Ok, time still moving forward");
        }
    }
    void alwaysFails() {
        try {
            // Thrown and caught in the same block, so the only exception leaving the method is the
            // unchecked wrapper.
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    void alwaysFailsAgain() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    void checkTimeStill()
    {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else{
                System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloAgain(String[] args)
    {
        System.out.println("Hello");
    }
    void alwaysFailsTwice() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    void checkTimeDirectionTwice()
    {
        // If start = 5000 and the next read is 4999 after a clock change, the first message prints
        // and the later test is skipped.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else{
                System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloOnce(String[] args)
    {
        System.out.println("Hello");
    }
    void alwaysFailsThrice() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    void alwaysFailsFourth() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }Date currentDate() { return new Date(); }
    void checkTimeStillAgain()
    {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else{
                System.out.println("Ok, time still moving forward");
        }
    }
    void alwaysFailsFifth() {
        try {
            // Every call throws; callers must catch RuntimeException or let it propagate.
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }Date currentDateAgain() { return new Date(); }
    void checkTimeFlow()
    {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else{
                System.out.println("Ok, time still moving forward");
        }
    }
    void countToTen() {
        // i counts 0 to 9; ten passes with nothing done in the body.
        for (int i =0; i< 10; i++)
        {

        }
    }
    void countToTenAgain() {
        for (int i =0; i< 10; i++)
        {

        }
    }
    void countToTenTwice() {
        // Identical to countToTen; the bound 10 is fixed, so the pass count never varies.
        for (int i =0; i< 10; i++)
        {

        }
    }
}
