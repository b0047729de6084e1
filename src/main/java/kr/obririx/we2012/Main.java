/*
 * Declares the application's activity, which inherits all of its behaviour unchanged from the SKT
 * ARM variant.
 */
package kr.obririx.we2012;

import com.obririx.skt.MainActivity;

public class Main extends MainActivity {
}
