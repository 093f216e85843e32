/*
 * Holds independent helpers with no fields, so any method may be called alone and in any order.
 * Instance methods take Date snapshots, compare successive System.currentTimeMillis readings and
 * print which way time seemed to move, wrap a checked Exception in a RuntimeException, or run
 * empty ten-step loops; the static methods print a fixed greeting.
 */
package com.app.core.samples;

import java.util.Date;

public class DateFactory
{
    /**
     * Each call allocates a new Date set to the moment of construction.
     */
    Date currentDate() { return new Date(); }
    public static void sayHello(String[] args)
    {
        System.out.println("Hello");
    }
    void checkTimeDirection()
    {
        // Every comparison takes a fresh clock reading, so the equality test uses a third read;
        // the wall clock can be set back, making the first branch possible, and two reads in one
        // millisecond select the middle one.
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
    Date currentDateAgain() { return new Date(); }
    Date currentDateTwice() { return new Date(); }
    Date currentDateThrice() { return new Date(); }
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
    void alwaysFails() {
        try {
            // Wrapping lets the method throw without a throws clause; the RuntimeException's
            // message becomes the cause's toString, "java.lang.Exception: Failed".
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
    void alwaysFailsTwice() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloAgain(String[] args)
    {
        System.out.println("Hello");
    }
    Date currentDateFourth() { return new Date(); }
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
    void countToTen() {
        // i runs 0 through 9, ten passes over an empty body, and nothing is returned or stored.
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
        for (int i =0; i< 10; i++)
        {

        }
    }
    void countToTenThrice() {
        for (int i =0; i< 10; i++)
        {

        }
    }
    void countToTenFourth() {
        // Same ten empty passes as countToTen; no state links these loop methods.
        for (int i =0; i< 10; i++)
        {

        }
    }
    void countToTenFifth() {
        for (int i =0; i< 10; i++)
        {

        }
    }
}
