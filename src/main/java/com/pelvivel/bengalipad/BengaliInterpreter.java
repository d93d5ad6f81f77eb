/*
 * Transliterates Latin keystrokes into Bengali text in one left-to-right pass of ConvertToBengali.
 * That method reads its input through the static field mStrToConvert and appends its output to a
 * local string. At each position, a switch on the current letter chooses a Bengali code point,
 * then peeks one or two characters ahead to decide which sign to attach and how far to advance.
 * Capital consonant keys set capSelector and fall through into their lowercase case, so the
 * aspirated letter is chosen without needing an 'h'. Characters that are not letters are copied
 * through unchanged, and letters with no case in the switch produce nothing.
 */
package com.pelvivel.bengalipad;

/**
 * Converts phonetically typed Latin text into Bengali script.
 * A consonant is followed by an optional vowel sign; a consonant with no vowel
 * after it gets a hasanta so it can join the next consonant.
 */
public class BengaliInterpreter {
	
	/**
	 * Holds the text being converted for the duration of one ConvertToBengali call. Because it is
	 * static, one value is shared by every instance, and each call overwrites it with its own
	 * argument before reading any character.
	 */
	private static String mStrToConvert = "";
	// set for capital consonants that select the aspirated letter without a following 'h'
	private boolean capSelector;

 /**
  * Returns the Bengali transliteration of data, built by appending to buf while the cursor i walks
  * the input. Every branch of the loop advances i by one, two or three characters, so the loop
  * ends within one pass of the input. For example, "kaa" gives U+0995 U+09BE, and "kt" gives
  * U+0995 U+09CD U+09A4, with the hasanta joining the two consonants. A null argument throws
  * NullPointerException at the emptiness check.
  */
 public String ConvertToBengali(String data){ 
	 // Stores the argument in the shared field; every later read in this call goes through
	 // mStrToConvert, not through data.
	 mStrToConvert=data;
	 // Cursor into mStrToConvert; it only moves forward, and each branch decides how many
	 // characters its token used.
	 int i = 0; 
	 // Output accumulated by string concatenation and returned as it stands; it stays empty when
	 // no input character produces output.
	 String buf = "";
	 
	 // Empty input skips the loop entirely and returns the empty buf.
	 if (!(mStrToConvert.equals("")))
	 {
		 // Each pass consumes one token: a non-letter, a standalone vowel or mark, or a consonant
		 // together with any 'h', vowel keys or sign keys its lookahead absorbs.
		 while (i < mStrToConvert.length())
		 {
			 // Cleared before every token because the capital consonant cases set it and then fall
			 // through into shared lowercase code that reads it. A value left over from an earlier
			 // capital would make the next lowercase consonant take the aspirated form.
			 capSelector=false;
		 	// Digits, punctuation and whitespace are copied one character at a time. A space or
		 	// newline directly after a consonant does not reach here, since the consonant branches
		 	// consume it themselves.
		 	if(!(Character.isLetter(mStrToConvert.charAt(i)) ))
		 	{
		 		buf = buf + mStrToConvert.charAt(i);
		 		i++;
		 		continue;
		 	}
		 	// Dispatch on the current letter. Several cases deliberately have no break, so that a
		 	// capital key can set capSelector and then share the lowercase key's code.
		 	switch (mStrToConvert.charAt(i)){
		 		// Capital 'A' emits U+0986 on its own and consumes only itself, giving the same
		 		// output as the lowercase pair "aa".
		 		case 'A':
		 			buf += "\u0986";
					 i++;
					 break;
		 		// 'B' and 'V' select the aspirated letter directly. Falling through into the
		 		// lowercase cases reuses their code, with capSelector making the 'h' test pass
		 		// even though no 'h' is present.
		 		case 'V':
		 		case 'B':
		 			capSelector=true;
		 		// Lowercase 'b' and 'v' act as one key: both produce U+09AC, unless followed by
		 		// 'h', which selects U+09AD.
		 		case 'b':
		 		case 'v':
		 			// && binds tighter than ||, so the bounds check guards charAt(i + 1) only on
		 			// the lowercase path. Trace "bhi": an 'h' follows, so i moves to 1; the
		 			// lookahead then sees 'i' and emits U+09AD U+09BF, leaving i at 3.
		 			if(capSelector||(i+1)<mStrToConvert.length()&&mStrToConvert.charAt(i+1) == 'h'){
		 				// Only a lowercase key has an 'h' to skip, so afterwards i points at the
		 				// last character of the consonant key on both paths. A capital followed by
		 				// 'h', as in "Bh", does not skip it. The 'h' falls to the default branch,
		 				// giving U+09AD U+09CD, and is then read as its own consonant, U+09B9.
		 				if(!capSelector){i++;}
		 				// At the end of input the bare consonant is emitted with no hasanta. This
		 				// check also keeps the charAt(i + 1) below within bounds.
		 				if (i==mStrToConvert.length()-1){
		 					buf += "\u09ad";
		 					i++;
		 					break;
		 				}
		 				// Lookahead shared by every consonant. A space or newline is copied after
		 				// the bare letter; capital A, E, I, O, U and R each attach one sign; x or
		 				// X attaches the hasanta; lowercase vowels may read one more character.
		 				// Any other character gets the hasanta without being consumed. Cases that
		 				// consume the next character add 2 to i, and those that also read a third
		 				// add 3.
		 				switch(mStrToConvert.charAt(i+1)){
		 				// The space or newline is emitted here, so the consonant keeps its
		 				// inherent vowel and does not join across the break.
		 				case '\n': buf += "\u09ad\n"; i+=2; break;
		 				case ' ': buf += "\u09ad "; i+=2; break;
		 				// Capital vowel keys are one-character shortcuts: 'A' gives the same sign
		 				// as "aa", 'I' the same as "ee", and 'E' and 'O' the same as a single 'e'
		 				// and 'o'.
		 				case 'A': buf += "\u09ad\u09be"; i+=2; break;
		 				case 'E': buf += "\u09ad\u09c7"; i+=2; break;
		 				case 'I': buf += "\u09ad\u09c0"; i+=2; break;
		 				case 'O': buf += "\u09ad\u09cb"; i+=2; break;
		 				// 'R' after a consonant attaches U+09C3, while 'R' standing alone emits
		 				// U+098B.
		 				case 'R': buf += "\u09ad\u09c3"; i+=2; break;
		 				case 'U': buf += "\u09ad\u09c2"; i+=2; break;
		 				// An explicit x or X forces the hasanta and is consumed, so a vowel key
		 				// after it starts a new independent vowel: "bxa" gives U+09AC U+09CD
		 				// U+0985 instead of a vowel sign.
		 				case 'X':
		 				case 'x': buf += "\u09ad\u09cd"; i+=2; break;
		 				// A lone 'a' stands for the consonant's inherent vowel, so it adds no
		 				// sign. A third character of 'a', 'i', 'M' or 'H' picks U+09BE, U+09C8,
		 				// U+0982 or U+0983 and is consumed as well. Trace "bak": the third
		 				// character is 'k', so only U+09AC is emitted, i advances by 2, and 'k'
		 				// starts the next token.
		 				case 'a':
		 					// Bounds check before reading the third character; for "ba" at the end
		 					// of input, the else branch emits the bare letter and moves i past the
		 					// 'a'.
		 					if(i+2<mStrToConvert.length()){
		 						if(mStrToConvert.charAt(i+2)=='a') { buf += "\u09ad\u09be"; i+=3; }
		 						else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u09ad\u09c8"; i+=3; }
		 						else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u09ad\u0982"; i+=3; }
		 						else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u09ad\u0983"; i+=3; }
		 						else { buf += "\u09ad"; i+=2; }
		 					}
		 					else { buf += "\u09ad"; i+=2; }
		 					break;
		 				// A doubled "ee" takes U+09C0 and consumes three characters; a single 'e'
		 				// takes U+09C7 and consumes two.
		 				case 'e':
		 					if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u09ad\u09c0"; i+=3; }
		 					else { buf += "\u09ad\u09c7"; i+=2; }
		 					break;
		 				case 'i': buf += "\u09ad\u09bf"; i+=2; break;
		 				// "ou" takes U+09CC; an 'o' followed by anything else, including the end
		 				// of input, takes U+09CB.
		 				case 'o':
		 					if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u09ad\u09cc"; i+=3; }
		 					else { buf += "\u09ad\u09cb"; i+=2; }
		 					break;
		 				case 'u': buf += "\u09ad\u09c1"; i+=2; break;
		 				// Any other next character leaves the hasanta on this consonant and
		 				// advances i by only one, so that character is handled as the next token.
		 				// This covers another consonant key, a digit or a tab. It is how "bd"
		 				// becomes the joined cluster U+09AC U+09CD U+09A6.
		 				default: buf += "\u09ad\u09cd"; i++; break;
		 				}
		 			}
		 			else{
		 				// Unaspirated branch, reached by lowercase 'b' or 'v' with no 'h' after
		 				// it; it repeats the lookahead with U+09AC.
		 				if (i==mStrToConvert.length()-1){
		 					buf += "\u09ac";
		 					i++;
		 					break;
		 				}
		 				switch(mStrToConvert.charAt(i+1)){
		 				case '\n': buf += "\u09ac\n"; i+=2; break;
		 				case ' ': buf += "\u09ac "; i+=2; break;
		 				case 'A': buf += "\u09ac\u09be"; i+=2; break;
		 				case 'E': buf += "\u09ac\u09c7"; i+=2; break;
		 				case 'I': buf += "\u09ac\u09c0"; i+=2; break;
		 				case 'O': buf += "\u09ac\u09cb"; i+=2; break;
		 				case 'R': buf += "\u09ac\u09c3"; i+=2; break;
		 				case 'U': buf += "\u09ac\u09c2"; i+=2; break;
		 				case 'X':
		 				case 'x': buf += "\u09ac\u09cd"; i+=2; break;
		 				case 'a':
		 					if(i+2<mStrToConvert.length()){
		 						// Trace "bai": the third character is 'i', so U+09AC U+09C8 is
		 						// emitted and i ends at 3.
		 						if(mStrToConvert.charAt(i+2)=='a') { buf += "\u09ac\u09be"; i+=3; }
		 						else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u09ac\u09c8"; i+=3; }
		 						else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u09ac\u0982"; i+=3; }
		 						else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u09ac\u0983"; i+=3; }
		 						else { buf += "\u09ac"; i+=2; }
		 					}
		 					else { buf += "\u09ac"; i+=2; }
		 					break;
		 				case 'e':
		 					if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u09ac\u09c0"; i+=3; }
		 					else { buf += "\u09ac\u09c7"; i+=2; }
		 					break;
		 				case 'i': buf += "\u09ac\u09bf"; i+=2; break;
		 				case 'o':
		 					if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u09ac\u09cc"; i+=3; }
		 					else { buf += "\u09ac\u09cb"; i+=2; }
		 					break;
		 				case 'u': buf += "\u09ac\u09c1"; i+=2; break;
		 				// Trace "bv": the 'v' falls here, giving U+09AC U+09CD with i at 1, and
		 				// the 'v' at the end then emits U+09AC.
		 				default: buf += "\u09ac\u09cd"; i++; break;
		 				}
		 			}
		 			// Leaves the outer switch; without it, control would fall into the 'C' case.
		 			break;//bh and b/v
		 		
		 		// Capital 'C' has a single letter, U+099B, so an 'h' after it is simply absorbed:
		 		// "C" and "Ch" give the same output.
		 		case 'C':
					 if (mStrToConvert.length()>i+1&&mStrToConvert.charAt(i + 1) == 'h'){ 
						 i++; 
					}
					 // When an 'h' was absorbed, i now points at it, so this end test and the
					 // lookahead below start from the 'h'. For "Ch" alone, i equals length - 1
					 // here and the bare letter is emitted.
					 if (i==mStrToConvert.length()-1){
						 buf += "\u099b";
						 i++; 
						break;
					 }
					 // Trace "Cho": i is 1 after absorbing the 'h', and the next character is 'o'
					 // with nothing after it, so U+099B U+09CB is emitted and i ends at 3.
					 switch(mStrToConvert.charAt(i+1)){
					 case '\n': buf += "\u099b\n"; i+=2; break;
					 case ' ': buf += "\u099b "; i+=2; break;
					 case 'A': buf += "\u099b\u09be"; i+=2; break;
					 case 'E': buf += "\u099b\u09c7"; i+=2; break;
					 case 'I': buf += "\u099b\u09c0"; i+=2; break;
					 case 'O': buf += "\u099b\u09cb"; i+=2; break;
					 case 'R': buf += "\u099b\u09c3"; i+=2; break;
					 case 'U': buf += "\u099b\u09c2"; i+=2; break;
					 case 'X':
					 case 'x': buf += "\u099b\u09cd"; i+=2; break;
					 case 'a':
						 if(i+2<mStrToConvert.length()){
							 if(mStrToConvert.charAt(i+2)=='a') { buf += "\u099b\u09be"; i+=3; }
							 else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u099b\u09c8"; i+=3; }
							 else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u099b\u0982"; i+=3; }
							 else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u099b\u0983"; i+=3; }
							 else { buf += "\u099b"; i+=2; }
						 }
						 else { buf += "\u099b"; i+=2; }
						 break;
					 case 'e':
						 if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u099b\u09c0"; i+=3; }
						 else { buf += "\u099b\u09c7"; i+=2; }
						 break;
					 case 'i': buf += "\u099b\u09bf"; i+=2; break;
					 case 'o':
						 if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u099b\u09cc"; i+=3; }
						 else { buf += "\u099b\u09cb"; i+=2; }
						 break;
					 case 'u': buf += "\u099b\u09c1"; i+=2; break;
					 // Trace "Ck": the 'k' is not consumed, so U+099B U+09CD is emitted, and the
					 // 'k' then emits U+0995 as the next token.
					 default: buf += "\u099b\u09cd"; i++; break;
					 }
					 break;
		 				
		 		// 'F' and 'P' both select U+09AB directly, by setting capSelector and falling
		 		// through to the lowercase cases.
		 		case 'F':
		 		case 'P':
		 			capSelector=true;
		 		// Lowercase 'f' and 'p' share one path: with an 'h' after them they give U+09AB,
		 		// otherwise U+09AA, so a lone 'f' produces the same letter as 'p'.
		 		case 'f':
				case 'p':
				// Trace "pha": an 'h' follows, so i moves to 1; the next character is 'a' with
				// nothing after it, so the bare U+09AB is emitted and i ends at 3.
				if(capSelector||(mStrToConvert.length()>i+1 && mStrToConvert.charAt(i + 1) == 'h' )){ 
					if(!capSelector)i++;
					if (i==mStrToConvert.length()-1){
						buf += "\u09ab";
						i++; 
						break;
					}
					switch (mStrToConvert.charAt(i+1)) {
					case '\n': buf += "\u09ab\n"; i+=2; break;
					case ' ': buf += "\u09ab "; i+=2; break;
					case 'A': buf += "\u09ab\u09be"; i+=2; break;
					case 'E': buf += "\u09ab\u09c7"; i+=2; break;
					case 'I': buf += "\u09ab\u09c0"; i+=2; break;
					case 'O': buf += "\u09ab\u09cb"; i+=2; break;
					case 'R': buf += "\u09ab\u09c3"; i+=2; break;
					case 'U': buf += "\u09ab\u09c2"; i+=2; break;
					case 'X':
					case 'x': buf += "\u09ab\u09cd"; i+=2; break;
					case 'a':
						if(i+2<mStrToConvert.length()){
							if(mStrToConvert.charAt(i+2)=='a') { buf += "\u09ab\u09be"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u09ab\u09c8"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u09ab\u0982"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u09ab\u0983"; i+=3; }
							else { buf += "\u09ab"; i+=2; }
						}
						else { buf += "\u09ab"; i+=2; }
						break;
					case 'e':
						if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u09ab\u09c0"; i+=3; }
						else { buf += "\u09ab\u09c7"; i+=2; }
						break;
					case 'i': buf += "\u09ab\u09bf"; i+=2; break;
					case 'o':
						if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u09ab\u09cc"; i+=3; }
						else { buf += "\u09ab\u09cb"; i+=2; }
						break;
					// Trace "Pu": capSelector keeps i at 0, the next character is 'u', and U+09AB
					// U+09C1 is emitted with i ending at 2.
					case 'u': buf += "\u09ab\u09c1"; i+=2; break;
					default: buf += "\u09ab\u09cd"; i++; break;
					}
				}
				else {
					// Unaspirated path for 'p' and 'f' without a following 'h'; it emits U+09AA
					// with the usual lookahead.
					if (i==mStrToConvert.length()-1){
						buf += "\u09aa";
						i++; 
						break;
					}
					switch (mStrToConvert.charAt(i+1)) {
					case '\n': buf += "\u09aa\n"; i+=2; break;
					case ' ': buf += "\u09aa "; i+=2; break;
					case 'A': buf += "\u09aa\u09be"; i+=2; break;
					case 'E': buf += "\u09aa\u09c7"; i+=2; break;
					case 'I': buf += "\u09aa\u09c0"; i+=2; break;
					case 'O': buf += "\u09aa\u09cb"; i+=2; break;
					case 'R': buf += "\u09aa\u09c3"; i+=2; break;
					case 'U': buf += "\u09aa\u09c2"; i+=2; break;
					case 'X':
					case 'x': buf += "\u09aa\u09cd"; i+=2; break;
					case 'a':
						if(i+2<mStrToConvert.length()){
							if(mStrToConvert.charAt(i+2)=='a') { buf += "\u09aa\u09be"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u09aa\u09c8"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u09aa\u0982"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u09aa\u0983"; i+=3; }
							else { buf += "\u09aa"; i+=2; }
						}
						else { buf += "\u09aa"; i+=2; }
						break;
					case 'e':
						if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u09aa\u09c0"; i+=3; }
						else { buf += "\u09aa\u09c7"; i+=2; }
						break;
					case 'i': buf += "\u09aa\u09bf"; i+=2; break;
					case 'o':
						if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u09aa\u09cc"; i+=3; }
						else { buf += "\u09aa\u09cb"; i+=2; }
						break;
					case 'u': buf += "\u09aa\u09c1"; i+=2; break;
					default: buf += "\u09aa\u09cd"; i++; break;
					}
				}
                // Ends the p/f case so control does not fall into 'G'.
                break;//pha and pa
				
                // 'G' selects U+0998 without an 'h', using the same fall-through as B, F, J, K, P,
                // V and Z.
                case 'G':
				capSelector=true;
                case 'g':
				// Lowercase 'g' gives U+0998 when 'h' follows and U+0997 otherwise. Trace "gaM":
				// there is no 'h', and the lookahead sees 'a' then 'M', so U+0997 U+0982 is
				// emitted and i advances by 3.
				if (capSelector || (mStrToConvert.length()>i+1 && mStrToConvert.charAt(i + 1) == 'h')) {
					if(!capSelector) i++;
					if (i==mStrToConvert.length()-1){
						buf += "\u0998";
						i++; 
						break;
					}
					switch (mStrToConvert.charAt(i + 1)) {
					case '\n': buf += "\u0998\n"; i+=2; break;
					case ' ': buf += "\u0998 "; i+=2; break;
					case 'A': buf += "\u0998\u09be"; i+=2; break;
					case 'E': buf += "\u0998\u09c7"; i+=2; break;
					case 'I': buf += "\u0998\u09c0"; i+=2; break;
					case 'O': buf += "\u0998\u09cb"; i+=2; break;
					case 'R': buf += "\u0998\u09c3"; i+=2; break;
					case 'U': buf += "\u0998\u09c2"; i+=2; break;
					case 'X':
					case 'x': buf += "\u0998\u09cd"; i+=2; break;
					case 'a':
						if(i+2<mStrToConvert.length()){
							if(mStrToConvert.charAt(i+2)=='a') { buf += "\u0998\u09be"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u0998\u09c8"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u0998\u0982"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u0998\u0983"; i+=3; }
							else { buf += "\u0998"; i+=2; }
						}
						else { buf += "\u0998"; i+=2; }
						break;
					case 'e':
						if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u0998\u09c0"; i+=3; }
						else { buf += "\u0998\u09c7"; i+=2; }
						break;
					case 'i': buf += "\u0998\u09bf"; i+=2; break;
					case 'o':
						if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u0998\u09cc"; i+=3; }
						else { buf += "\u0998\u09cb"; i+=2; }
						break;
					case 'u': buf += "\u0998\u09c1"; i+=2; break;
					default: buf += "\u0998\u09cd"; i++; break;
					}
                }
                else {
					// Plain 'g' path, using U+0997 with the same lookahead.
					if (i==mStrToConvert.length()-1){
						buf += "\u0997";
						i++; 
						break;
					}
					switch (mStrToConvert.charAt(i + 1)) {
					case '\n': buf += "\u0997\n"; i+=2; break;
					case ' ': buf += "\u0997 "; i+=2; break;
					case 'A': buf += "\u0997\u09be"; i+=2; break;
					case 'E': buf += "\u0997\u09c7"; i+=2; break;
					case 'I': buf += "\u0997\u09c0"; i+=2; break;
					case 'O': buf += "\u0997\u09cb"; i+=2; break;
					case 'R': buf += "\u0997\u09c3"; i+=2; break;
					case 'U': buf += "\u0997\u09c2"; i+=2; break;
					case 'X':
					case 'x': buf += "\u0997\u09cd"; i+=2; break;
					case 'a':
						if(i+2<mStrToConvert.length()){
							if(mStrToConvert.charAt(i+2)=='a') { buf += "\u0997\u09be"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u0997\u09c8"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u0997\u0982"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u0997\u0983"; i+=3; }
							else { buf += "\u0997"; i+=2; }
						}
						else { buf += "\u0997"; i+=2; }
						break;
					case 'e':
						if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u0997\u09c0"; i+=3; }
						else { buf += "\u0997\u09c7"; i+=2; }
						break;
					case 'i': buf += "\u0997\u09bf"; i+=2; break;
					case 'o':
						if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u0997\u09cc"; i+=3; }
						else { buf += "\u0997\u09cb"; i+=2; }
						break;
					case 'u': buf += "\u0997\u09c1"; i+=2; break;
					default: buf += "\u0997\u09cd"; i++; break;
					}
				}
			   break;//ga - gha
			   
                // 'H' on its own appends U+0983 without looking ahead. When typed after a
                // consonant followed by 'a', the 'H' is read inside that consonant's lookahead
                // instead.
                case 'H':  //visarga
					buf += "\u0983";
					i++;
					 break;
					 
                // 'I' emits U+0988, the same output as the lowercase pair "ee" handled by the 'e'
                // case.
                case 'I':
                    buf += "\u0988";
					i++;
                    break;
					
                // 'J' and 'Z' both select U+099D directly and fall through into the lowercase j/z
                // code.
                case 'J': //ja - jha
                case 'Z':
                     capSelector=true;
                   
                case 'j':
				case 'z':				
					// 'j' and 'z' are interchangeable: U+099D when 'h' follows, U+099C otherwise.
					// Trace "jh" at the end of input: i moves to 1, which equals length - 1, so
					// the bare U+099D is emitted.
					if ( capSelector||(mStrToConvert.length()>i+1 && mStrToConvert.charAt(i + 1) == 'h' )){
						if(!capSelector) i++;
						if (i==mStrToConvert.length()-1){
							buf += "\u099d";
							i++; 
							break;
						}
						switch (mStrToConvert.charAt(i + 1)) {
						case '\n': buf += "\u099d\n"; i+=2; break;
						case ' ': buf += "\u099d "; i+=2; break;
						case 'A': buf += "\u099d\u09be"; i+=2; break;
						case 'E': buf += "\u099d\u09c7"; i+=2; break;
						case 'I': buf += "\u099d\u09c0"; i+=2; break;
						case 'O': buf += "\u099d\u09cb"; i+=2; break;
						case 'R': buf += "\u099d\u09c3"; i+=2; break;
						case 'U': buf += "\u099d\u09c2"; i+=2; break;
						case 'X':
						case 'x': buf += "\u099d\u09cd"; i+=2; break;
						case 'a':
							if(i+2<mStrToConvert.length()){
								if(mStrToConvert.charAt(i+2)=='a') { buf += "\u099d\u09be"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u099d\u09c8"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u099d\u0982"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u099d\u0983"; i+=3; }
								else { buf += "\u099d"; i+=2; }
							}
							else { buf += "\u099d"; i+=2; }
							break;
						case 'e':
							if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u099d\u09c0"; i+=3; }
							else { buf += "\u099d\u09c7"; i+=2; }
							break;
						case 'i': buf += "\u099d\u09bf"; i+=2; break;
						case 'o':
							if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u099d\u09cc"; i+=3; }
							else { buf += "\u099d\u09cb"; i+=2; }
							break;
						case 'u': buf += "\u099d\u09c1"; i+=2; break;
						default: buf += "\u099d\u09cd"; i++; break;
						}
					} else {
						// Unaspirated j/z path, using U+099C.
						if (i==mStrToConvert.length()-1){
							buf += "\u099c";
							i++; 
							break;
						}
						switch (mStrToConvert.charAt(i + 1)) {
						case '\n': buf += "\u099c\n"; i+=2; break;
						case ' ': buf += "\u099c "; i+=2; break;
						case 'A': buf += "\u099c\u09be"; i+=2; break;
						case 'E': buf += "\u099c\u09c7"; i+=2; break;
						case 'I': buf += "\u099c\u09c0"; i+=2; break;
						case 'O': buf += "\u099c\u09cb"; i+=2; break;
						case 'R': buf += "\u099c\u09c3"; i+=2; break;
						case 'U': buf += "\u099c\u09c2"; i+=2; break;
						case 'X':
						case 'x': buf += "\u099c\u09cd"; i+=2; break;
						case 'a':
							if(i+2<mStrToConvert.length()){
								if(mStrToConvert.charAt(i+2)=='a') { buf += "\u099c\u09be"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u099c\u09c8"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u099c\u0982"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u099c\u0983"; i+=3; }
								else { buf += "\u099c"; i+=2; }
							}
							else { buf += "\u099c"; i+=2; }
							break;
						case 'e':
							if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u099c\u09c0"; i+=3; }
							else { buf += "\u099c\u09c7"; i+=2; }
							break;
						case 'i': buf += "\u099c\u09bf"; i+=2; break;
						case 'o':
							if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u099c\u09cc"; i+=3; }
							else { buf += "\u099c\u09cb"; i+=2; }
							break;
						case 'u': buf += "\u099c\u09c1"; i+=2; break;
						default: buf += "\u099c\u09cd"; i++; break;
						}
					}
                   break;
				// 'K' selects U+0996 without an 'h' and shares the lowercase 'k' code.
				case 'K':
					capSelector=true;
                case 'k':
					// Trace "Kaa": capSelector is set, so i stays at 0; the lookahead sees 'a'
					// then 'a', and U+0996 U+09BE is emitted with i ending at 3. Lowercase "khaa"
					// reaches the same output by skipping the 'h' first and ends at 4.
					if (capSelector|| mStrToConvert.length() > i + 1 && mStrToConvert.charAt(i + 1) == 'h'){
						if(!capSelector) i++;
						if (i==mStrToConvert.length()-1){
							buf += "\u0996";
							i++; 
							break;
						}
						switch (mStrToConvert.charAt(i + 1)) {
						case '\n': buf += "\u0996\n"; i+=2; break;
						case ' ': buf += "\u0996 "; i+=2; break;
						case 'A': buf += "\u0996\u09be"; i+=2; break;
						case 'E': buf += "\u0996\u09c7"; i+=2; break;
						case 'I': buf += "\u0996\u09c0"; i+=2; break;
						case 'O': buf += "\u0996\u09cb"; i+=2; break;
						case 'R': buf += "\u0996\u09c3"; i+=2; break;
						case 'U': buf += "\u0996\u09c2"; i+=2; break;
						case 'X':
						case 'x': buf += "\u0996\u09cd"; i+=2; break;
						case 'a':
							if(i+2<mStrToConvert.length()){
								if(mStrToConvert.charAt(i+2)=='a') { buf += "\u0996\u09be"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u0996\u09c8"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u0996\u0982"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u0996\u0983"; i+=3; }
								else { buf += "\u0996"; i+=2; }
							}
							else { buf += "\u0996"; i+=2; }
							break;
						case 'e':
							if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u0996\u09c0"; i+=3; }
							else { buf += "\u0996\u09c7"; i+=2; }
							break;
						case 'i': buf += "\u0996\u09bf"; i+=2; break;
						case 'o':
							if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u0996\u09cc"; i+=3; }
							else { buf += "\u0996\u09cb"; i+=2; }
							break;
						case 'u': buf += "\u0996\u09c1"; i+=2; break;
						default: buf += "\u0996\u09cd"; i++; break;
						}
					} else {
						// Unaspirated 'k' path with U+0995; "ki" gives U+0995 U+09BF and ends with
						// i at 2.
						if (i==mStrToConvert.length()-1){
							buf += "\u0995";
							i++; 
							break;
						}
						switch (mStrToConvert.charAt(i + 1)) {
						case '\n': buf += "\u0995\n"; i+=2; break;
						case ' ': buf += "\u0995 "; i+=2; break;
						case 'A': buf += "\u0995\u09be"; i+=2; break;
						case 'E': buf += "\u0995\u09c7"; i+=2; break;
						case 'I': buf += "\u0995\u09c0"; i+=2; break;
						case 'O': buf += "\u0995\u09cb"; i+=2; break;
						case 'R': buf += "\u0995\u09c3"; i+=2; break;
						case 'U': buf += "\u0995\u09c2"; i+=2; break;
						case 'X':
						case 'x': buf += "\u0995\u09cd"; i+=2; break;
						case 'a':
							if(i+2<mStrToConvert.length()){
								if(mStrToConvert.charAt(i+2)=='a') { buf += "\u0995\u09be"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u0995\u09c8"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u0995\u0982"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u0995\u0983"; i+=3; }
								else { buf += "\u0995"; i+=2; }
							}
							else { buf += "\u0995"; i+=2; }
							break;
						case 'e':
							if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u0995\u09c0"; i+=3; }
							else { buf += "\u0995\u09c7"; i+=2; }
							break;
						case 'i': buf += "\u0995\u09bf"; i+=2; break;
						case 'o':
							if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u0995\u09cc"; i+=3; }
							else { buf += "\u0995\u09cb"; i+=2; }
							break;
						case 'u': buf += "\u0995\u09c1"; i+=2; break;
						default: buf += "\u0995\u09cd"; i++; break;
						}
					}
                   break;//ka to kha
				   
                // 'L' and 'l' are the same key and have no aspirated form, so no 'h' check is
                // made. An 'h' after them falls to the default branch, giving U+09B2 U+09CD
                // followed by U+09B9.
                case 'L': 
                case 'l': 
				 if (i==mStrToConvert.length()-1){
					 buf += "\u09b2";
					 i++; 
					break;
				 }
				 switch (mStrToConvert.charAt(i + 1)) {
				 case '\n': buf += "\u09b2\n"; i+=2; break;
				 case ' ': buf += "\u09b2 "; i+=2; break;
				 case 'A': buf += "\u09b2\u09be"; i+=2; break;
				 case 'E': buf += "\u09b2\u09c7"; i+=2; break;
				 case 'I': buf += "\u09b2\u09c0"; i+=2; break;
				 case 'O': buf += "\u09b2\u09cb"; i+=2; break;
				 case 'R': buf += "\u09b2\u09c3"; i+=2; break;
				 case 'U': buf += "\u09b2\u09c2"; i+=2; break;
				 case 'X':
				 case 'x': buf += "\u09b2\u09cd"; i+=2; break;
				 case 'a':
					 if(i+2<mStrToConvert.length()){
						 if(mStrToConvert.charAt(i+2)=='a') { buf += "\u09b2\u09be"; i+=3; }
						 else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u09b2\u09c8"; i+=3; }
						 else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u09b2\u0982"; i+=3; }
						 else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u09b2\u0983"; i+=3; }
						 else { buf += "\u09b2"; i+=2; }
					 }
					 else { buf += "\u09b2"; i+=2; }
					 break;
				 case 'e':
					 if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u09b2\u09c0"; i+=3; }
					 else { buf += "\u09b2\u09c7"; i+=2; }
					 break;
				 case 'i': buf += "\u09b2\u09bf"; i+=2; break;
				 case 'o':
					 if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u09b2\u09cc"; i+=3; }
					 else { buf += "\u09b2\u09cb"; i+=2; }
					 break;
				 case 'u': buf += "\u09b2\u09c1"; i+=2; break;
				 default: buf += "\u09b2\u09cd"; i++; break;
				 }
				   break;
				   
				// 'M' appends U+0982 on its own. It attaches to a consonant without a hasanta only
				// when typed after an 'a' in that consonant's lookahead.
				case 'M':
                    buf += "\u0982";
					i++;
                    break; 	//anusvara
					
                // Lowercase 'n' gives U+09A8, while capital 'N' gives a different letter, U+09A3;
                // neither checks for 'h'.
                case 'n': //na
					 if (i==mStrToConvert.length()-1){
						 buf += "\u09a8";
						 i++; 
						break;
					 }
					 switch(mStrToConvert.charAt(i+1)){
					 case '\n': buf += "\u09a8\n"; i+=2; break;
					 case ' ': buf += "\u09a8 "; i+=2; break;
					 case 'A': buf += "\u09a8\u09be"; i+=2; break;
					 case 'E': buf += "\u09a8\u09c7"; i+=2; break;
					 case 'I': buf += "\u09a8\u09c0"; i+=2; break;
					 case 'O': buf += "\u09a8\u09cb"; i+=2; break;
					 case 'R': buf += "\u09a8\u09c3"; i+=2; break;
					 case 'U': buf += "\u09a8\u09c2"; i+=2; break;
					 case 'X':
					 case 'x': buf += "\u09a8\u09cd"; i+=2; break;
					 case 'a':
						 if(i+2<mStrToConvert.length()){
							 if(mStrToConvert.charAt(i+2)=='a') { buf += "\u09a8\u09be"; i+=3; }
							 else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u09a8\u09c8"; i+=3; }
							 else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u09a8\u0982"; i+=3; }
							 else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u09a8\u0983"; i+=3; }
							 else { buf += "\u09a8"; i+=2; }
						 }
						 else { buf += "\u09a8"; i+=2; }
						 break;
					 case 'e':
						 if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u09a8\u09c0"; i+=3; }
						 else { buf += "\u09a8\u09c7"; i+=2; }
						 break;
					 case 'i': buf += "\u09a8\u09bf"; i+=2; break;
					 case 'o':
						 if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u09a8\u09cc"; i+=3; }
						 else { buf += "\u09a8\u09cb"; i+=2; }
						 break;
					 case 'u': buf += "\u09a8\u09c1"; i+=2; break;
					 default: buf += "\u09a8\u09cd"; i++; break;
					 }
				break;//na
				
                // Capital 'N' path, using U+09A3 with the lookahead every consonant uses.
                case 'N':
					if (i==mStrToConvert.length()-1){
						 buf += "\u09a3";
						 i++; 
						break;
					 }
					 switch(mStrToConvert.charAt(i+1)){
					 case '\n': buf += "\u09a3\n"; i+=2; break;
					 case ' ': buf += "\u09a3 "; i+=2; break;
					 case 'A': buf += "\u09a3\u09be"; i+=2; break;
					 case 'E': buf += "\u09a3\u09c7"; i+=2; break;
					 case 'I': buf += "\u09a3\u09c0"; i+=2; break;
					 case 'O': buf += "\u09a3\u09cb"; i+=2; break;
					 case 'R': buf += "\u09a3\u09c3"; i+=2; break;
					 case 'U': buf += "\u09a3\u09c2"; i+=2; break;
					 case 'X':
					 case 'x': buf += "\u09a3\u09cd"; i+=2; break;
					 case 'a':
						 if(i+2<mStrToConvert.length()){
							 if(mStrToConvert.charAt(i+2)=='a') { buf += "\u09a3\u09be"; i+=3; }
							 else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u09a3\u09c8"; i+=3; }
							 else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u09a3\u0982"; i+=3; }
							 else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u09a3\u0983"; i+=3; }
							 else { buf += "\u09a3"; i+=2; }
						 }
						 else { buf += "\u09a3"; i+=2; }
						 break;
					 case 'e':
						 if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u09a3\u09c0"; i+=3; }
						 else { buf += "\u09a3\u09c7"; i+=2; }
						 break;
					 case 'i': buf += "\u09a3\u09bf"; i+=2; break;
					 case 'o':
						 if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u09a3\u09cc"; i+=3; }
						 else { buf += "\u09a3\u09cb"; i+=2; }
						 break;
					 case 'u': buf += "\u09a3\u09c1"; i+=2; break;
					 default: buf += "\u09a3\u09cd"; i++; break;
					 }
				break;//NA

                // A standalone 'o' emits U+0993, or U+0994 when 'u' follows, in which case both
                // characters are consumed.
                case 'o':
					if (mStrToConvert.length()>i+1&&mStrToConvert.charAt(i+1) == 'u'){
						buf += "\u0994";i+=2;
					}
					else{
						buf += "\u0993"; i++;
					}
					break;
				
                // 't' gives U+09A5 when 'h' follows and U+09A4 otherwise. There is no capital
                // shortcut, because 'T' is a separate letter pair.
                case 't': // ta - tha
				 if (mStrToConvert.length()>i+1&&mStrToConvert.charAt(i + 1) == 'h' ) {
					 i++; 
					// i now points at the 'h', so "th" at the end of input emits the bare U+09A5.
					if(i==mStrToConvert.length()-1){
						buf+="\u09a5";
						i++; 
						break;
					 }
					switch(mStrToConvert.charAt(i+1)){
					case '\n': buf += "\u09a5\n"; i+=2; break;
					case ' ': buf += "\u09a5 "; i+=2; break;
					case 'A': buf += "\u09a5\u09be"; i+=2; break;
					case 'E': buf += "\u09a5\u09c7"; i+=2; break;
					case 'I': buf += "\u09a5\u09c0"; i+=2; break;
					case 'O': buf += "\u09a5\u09cb"; i+=2; break;
					case 'R': buf += "\u09a5\u09c3"; i+=2; break;
					case 'U': buf += "\u09a5\u09c2"; i+=2; break;
					case 'X':
					case 'x': buf += "\u09a5\u09cd"; i+=2; break;
					case 'a':
						if(i+2<mStrToConvert.length()){
							if(mStrToConvert.charAt(i+2)=='a') { buf += "\u09a5\u09be"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u09a5\u09c8"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u09a5\u0982"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u09a5\u0983"; i+=3; }
							else { buf += "\u09a5"; i+=2; }
						}
						else { buf += "\u09a5"; i+=2; }
						break;
					case 'e':
						if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u09a5\u09c0"; i+=3; }
						else { buf += "\u09a5\u09c7"; i+=2; }
						break;
					case 'i': buf += "\u09a5\u09bf"; i+=2; break;
					case 'o':
						if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u09a5\u09cc"; i+=3; }
						else { buf += "\u09a5\u09cb"; i+=2; }
						break;
					case 'u': buf += "\u09a5\u09c1"; i+=2; break;
					default: buf += "\u09a5\u09cd"; i++; break;
					}
                   }
				 else{
                   // Unaspirated 't' path. Trace "to": the next character is 'o' with nothing
                   // after it, so U+09A4 U+09CB is emitted and i ends at 2.
                   if (i==mStrToConvert.length()-1){
					   buf+="\u09a4";
					   i++; 
					  break;
					 }
				   switch(mStrToConvert.charAt(i+1)){
				   case '\n': buf += "\u09a4\n"; i+=2; break;
				   case ' ': buf += "\u09a4 "; i+=2; break;
				   case 'A': buf += "\u09a4\u09be"; i+=2; break;
				   case 'E': buf += "\u09a4\u09c7"; i+=2; break;
				   case 'I': buf += "\u09a4\u09c0"; i+=2; break;
				   case 'O': buf += "\u09a4\u09cb"; i+=2; break;
				   case 'R': buf += "\u09a4\u09c3"; i+=2; break;
				   case 'U': buf += "\u09a4\u09c2"; i+=2; break;
				   case 'X':
				   case 'x': buf += "\u09a4\u09cd"; i+=2; break;
				   case 'a':
					   if(i+2<mStrToConvert.length()){
						   if(mStrToConvert.charAt(i+2)=='a') { buf += "\u09a4\u09be"; i+=3; }
						   else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u09a4\u09c8"; i+=3; }
						   else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u09a4\u0982"; i+=3; }
						   else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u09a4\u0983"; i+=3; }
						   else { buf += "\u09a4"; i+=2; }
					   }
					   else { buf += "\u09a4"; i+=2; }
					   break;
				   case 'e':
					   if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u09a4\u09c0"; i+=3; }
					   else { buf += "\u09a4\u09c7"; i+=2; }
					   break;
				   case 'i': buf += "\u09a4\u09bf"; i+=2; break;
				   case 'o':
					   if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u09a4\u09cc"; i+=3; }
					   else { buf += "\u09a4\u09cb"; i+=2; }
					   break;
				   case 'u': buf += "\u09a4\u09c1"; i+=2; break;
				   default: buf += "\u09a4\u09cd"; i++; break;
				   }
                 }//ta - tha
			 break; 
                // Capital 'T' selects its own pair, U+09A0 with 'h' and U+099F without, unlike the
                // capitals that act as aspirated shortcuts.
                case 'T': // Ta - Tha
					 if (mStrToConvert.length()>i+1&&mStrToConvert.charAt(i + 1) == 'h' ) { //Tha
						 i++;
					if (i==mStrToConvert.length()-1){
						buf+="\u09a0";
						i++; 
						break;
					 }
					 switch(mStrToConvert.charAt(i+1)){
					 case '\n': buf += "\u09a0\n"; i+=2; break;
					 case ' ': buf += "\u09a0 "; i+=2; break;
					 case 'A': buf += "\u09a0\u09be"; i+=2; break;
					 case 'E': buf += "\u09a0\u09c7"; i+=2; break;
					 case 'I': buf += "\u09a0\u09c0"; i+=2; break;
					 case 'O': buf += "\u09a0\u09cb"; i+=2; break;
					 case 'R': buf += "\u09a0\u09c3"; i+=2; break;
					 case 'U': buf += "\u09a0\u09c2"; i+=2; break;
					 case 'X':
					 case 'x': buf += "\u09a0\u09cd"; i+=2; break;
					 case 'a':
						 if(i+2<mStrToConvert.length()){
							 if(mStrToConvert.charAt(i+2)=='a') { buf += "\u09a0\u09be"; i+=3; }
							 else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u09a0\u09c8"; i+=3; }
							 else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u09a0\u0982"; i+=3; }
							 else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u09a0\u0983"; i+=3; }
							 else { buf += "\u09a0"; i+=2; }
						 }
						 else { buf += "\u09a0"; i+=2; }
						 break;
					 case 'e':
						 if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u09a0\u09c0"; i+=3; }
						 else { buf += "\u09a0\u09c7"; i+=2; }
						 break;
					 case 'i': buf += "\u09a0\u09bf"; i+=2; break;
					 case 'o':
						 if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u09a0\u09cc"; i+=3; }
						 else { buf += "\u09a0\u09cb"; i+=2; }
						 break;
					 case 'u': buf += "\u09a0\u09c1"; i+=2; break;
					 default: buf += "\u09a0\u09cd"; i++; break;
					 }
					 }
					 else{
					   // Unaspirated 'T' path, using U+099F.
					   if (i==mStrToConvert.length()-1){
					   buf+="\u099f";
						i++; 
						break;
					 }
					 switch(mStrToConvert.charAt(i+1)){
					 case '\n': buf += "\u099f\n"; i+=2; break;
					 case ' ': buf += "\u099f "; i+=2; break;
					 case 'A': buf += "\u099f\u09be"; i+=2; break;
					 case 'E': buf += "\u099f\u09c7"; i+=2; break;
					 case 'I': buf += "\u099f\u09c0"; i+=2; break;
					 case 'O': buf += "\u099f\u09cb"; i+=2; break;
					 case 'R': buf += "\u099f\u09c3"; i+=2; break;
					 case 'U': buf += "\u099f\u09c2"; i+=2; break;
					 case 'X':
					 case 'x': buf += "\u099f\u09cd"; i+=2; break;
					 case 'a':
						 if(i+2<mStrToConvert.length()){
							 if(mStrToConvert.charAt(i+2)=='a') { buf += "\u099f\u09be"; i+=3; }
							 else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u099f\u09c8"; i+=3; }
							 else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u099f\u0982"; i+=3; }
							 else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u099f\u0983"; i+=3; }
							 else { buf += "\u099f"; i+=2; }
						 }
						 else { buf += "\u099f"; i+=2; }
						 break;
					 case 'e':
						 if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u099f\u09c0"; i+=3; }
						 else { buf += "\u099f\u09c7"; i+=2; }
						 break;
					 case 'i': buf += "\u099f\u09bf"; i+=2; break;
					 case 'o':
						 if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u099f\u09cc"; i+=3; }
						 else { buf += "\u099f\u09cb"; i+=2; }
						 break;
					 case 'u': buf += "\u099f\u09c1"; i+=2; break;
					 default: buf += "\u099f\u09cd"; i++; break;
					 }
					 }//T-Th
				  break;
				  
                // 'W' and 'w' append U+0981 on their own and consume one character.
                case 'W':
				case 'w':
					buf += "\u0981";
					i++;
					break;
				// A standalone x or X appends U+09CD. Directly after a consonant the lookahead
				// consumes it instead. Trace "kax": the 'a' branch emits the bare U+0995 and
				// consumes two characters, so the 'x' lands here and adds U+09CD.
				case 'X':
				case 'x':
					buf += "\u09cd";
					i++;
					break;

                // 'Y' and 'y' share U+09AF and have no 'h' check.
                case 'Y':
				case 'y':
				if (i==mStrToConvert.length()-1){
					 buf += "\u09af";
					 i++; 
					break;
				 }
				 switch(mStrToConvert.charAt(i + 1)){
				 case '\n': buf += "\u09af\n"; i+=2; break;
				 case ' ': buf += "\u09af "; i+=2; break;
				 case 'A': buf += "\u09af\u09be"; i+=2; break;
				 case 'E': buf += "\u09af\u09c7"; i+=2; break;
				 case 'I': buf += "\u09af\u09c0"; i+=2; break;
				 case 'O': buf += "\u09af\u09cb"; i+=2; break;
				 case 'R': buf += "\u09af\u09c3"; i+=2; break;
				 case 'U': buf += "\u09af\u09c2"; i+=2; break;
				 case 'X':
				 case 'x': buf += "\u09af\u09cd"; i+=2; break;
				 case 'a':
					 if(i+2<mStrToConvert.length()){
						 if(mStrToConvert.charAt(i+2)=='a') { buf += "\u09af\u09be"; i+=3; }
						 else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u09af\u09c8"; i+=3; }
						 else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u09af\u0982"; i+=3; }
						 else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u09af\u0983"; i+=3; }
						 else { buf += "\u09af"; i+=2; }
					 }
					 else { buf += "\u09af"; i+=2; }
					 break;
				 case 'e':
					 if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u09af\u09c0"; i+=3; }
					 else { buf += "\u09af\u09c7"; i+=2; }
					 break;
				 case 'i': buf += "\u09af\u09bf"; i+=2; break;
				 case 'o':
					 if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u09af\u09cc"; i+=3; }
					 else { buf += "\u09af\u09cb"; i+=2; }
					 break;
				 case 'u': buf += "\u09af\u09c1"; i+=2; break;
				 default: buf += "\u09af\u09cd"; i++; break;
                  }
                 break;

                // Capital 'Q' gives U+099E and lowercase 'q' gives U+0999; both use the usual
                // lookahead.
                case 'Q':
					if (i==mStrToConvert.length()-1){
						 buf += "\u099e";
						 i++; 
						break;
					 }
					 switch (mStrToConvert.charAt(i+1)){
					 case '\n': buf += "\u099e\n"; i+=2; break;
					 case ' ': buf += "\u099e "; i+=2; break;
					 case 'A': buf += "\u099e\u09be"; i+=2; break;
					 case 'E': buf += "\u099e\u09c7"; i+=2; break;
					 case 'I': buf += "\u099e\u09c0"; i+=2; break;
					 case 'O': buf += "\u099e\u09cb"; i+=2; break;
					 case 'R': buf += "\u099e\u09c3"; i+=2; break;
					 case 'U': buf += "\u099e\u09c2"; i+=2; break;
					 case 'X':
					 case 'x': buf += "\u099e\u09cd"; i+=2; break;
					 case 'a':
						 if(i+2<mStrToConvert.length()){
							 if(mStrToConvert.charAt(i+2)=='a') { buf += "\u099e\u09be"; i+=3; }
							 else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u099e\u09c8"; i+=3; }
							 else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u099e\u0982"; i+=3; }
							 else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u099e\u0983"; i+=3; }
							 else { buf += "\u099e"; i+=2; }
						 }
						 else { buf += "\u099e"; i+=2; }
						 break;
					 case 'e':
						 if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u099e\u09c0"; i+=3; }
						 else { buf += "\u099e\u09c7"; i+=2; }
						 break;
					 case 'i': buf += "\u099e\u09bf"; i+=2; break;
					 case 'o':
						 if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u099e\u09cc"; i+=3; }
						 else { buf += "\u099e\u09cb"; i+=2; }
						 break;
					 case 'u': buf += "\u099e\u09c1"; i+=2; break;
					 default: buf += "\u099e\u09cd"; i++; break;
					 }
				break;

                // A standalone 'R' appends U+098B; after a consonant the lookahead turns it into
                // the sign U+09C3 instead.
                case 'R':
                    buf += "\u098b";
					i++;
                    break;

                // 'S' gives U+09B7 with a following 'h' and U+09B6 without, so a bare 'S' yields
                // the same letter as lowercase "sh".
                case 'S': //sh
					if ((i+1 < mStrToConvert.length()) &&
                                         mStrToConvert.charAt(i+1) == 'h' ) {
									 // Skips the 'h' so the lookahead starts from it, as in the
									 // other consonant cases.
									 i++;
					if (i==mStrToConvert.length()-1){
					buf += "\u09b7";
					i++; 
					break;
					 }
					switch(mStrToConvert.charAt(i+1)){
					case '\n': buf += "\u09b7\n"; i+=2; break;
					case ' ': buf += "\u09b7 "; i+=2; break;
					case 'A': buf += "\u09b7\u09be"; i+=2; break;
					case 'E': buf += "\u09b7\u09c7"; i+=2; break;
					case 'I': buf += "\u09b7\u09c0"; i+=2; break;
					case 'O': buf += "\u09b7\u09cb"; i+=2; break;
					case 'R': buf += "\u09b7\u09c3"; i+=2; break;
					case 'U': buf += "\u09b7\u09c2"; i+=2; break;
					case 'X':
					case 'x': buf += "\u09b7\u09cd"; i+=2; break;
					case 'a':
						if(i+2<mStrToConvert.length()){
							if(mStrToConvert.charAt(i+2)=='a') { buf += "\u09b7\u09be"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u09b7\u09c8"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u09b7\u0982"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u09b7\u0983"; i+=3; }
							else { buf += "\u09b7"; i+=2; }
						}
						else { buf += "\u09b7"; i+=2; }
						break;
					case 'e':
						if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u09b7\u09c0"; i+=3; }
						else { buf += "\u09b7\u09c7"; i+=2; }
						break;
					case 'i': buf += "\u09b7\u09bf"; i+=2; break;
					case 'o':
						if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u09b7\u09cc"; i+=3; }
						else { buf += "\u09b7\u09cb"; i+=2; }
						break;
					case 'u': buf += "\u09b7\u09c1"; i+=2; break;
					default: buf += "\u09b7\u09cd"; i++; break;
					}
 				}
				else{
					// Bare 'S' path with U+09B6. Trace "Si": U+09B6 U+09BF is emitted and i ends
					// at 2.
					if (i==mStrToConvert.length()-1){
						buf += "\u09b6";
						i++; 
					   break;
					}
					switch(mStrToConvert.charAt(i+1)){
					case '\n': buf += "\u09b6\n"; i+=2; break;
					case ' ': buf += "\u09b6 "; i+=2; break;
					case 'A': buf += "\u09b6\u09be"; i+=2; break;
					case 'E': buf += "\u09b6\u09c7"; i+=2; break;
					case 'I': buf += "\u09b6\u09c0"; i+=2; break;
					case 'O': buf += "\u09b6\u09cb"; i+=2; break;
					case 'R': buf += "\u09b6\u09c3"; i+=2; break;
					case 'U': buf += "\u09b6\u09c2"; i+=2; break;
					case 'X':
					case 'x': buf += "\u09b6\u09cd"; i+=2; break;
					case 'a':
						if(i+2<mStrToConvert.length()){
							if(mStrToConvert.charAt(i+2)=='a') { buf += "\u09b6\u09be"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u09b6\u09c8"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u09b6\u0982"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u09b6\u0983"; i+=3; }
							else { buf += "\u09b6"; i+=2; }
						}
						else { buf += "\u09b6"; i+=2; }
						break;
					case 'e':
						if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u09b6\u09c0"; i+=3; }
						else { buf += "\u09b6\u09c7"; i+=2; }
						break;
					case 'i': buf += "\u09b6\u09bf"; i+=2; break;
					case 'o':
						if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u09b6\u09cc"; i+=3; }
						else { buf += "\u09b6\u09cb"; i+=2; }
						break;
					case 'u': buf += "\u09b6\u09c1"; i+=2; break;
					default: buf += "\u09b6\u09cd"; i++; break;
					 }
				}
				break;

                // 'U' appends U+098A on its own and consumes one character.
                case 'U': buf += "\u098a";
							i++;
							break;

                // 'e' emits U+0988 when another 'e' follows, consuming both, and U+098F otherwise.
                // The values here are char literals; += on a String with a char appends that one
                // character, matching the string literals used elsewhere.
                case 'e':
					if (mStrToConvert.length()>i+1&&mStrToConvert.charAt(i + 1) == 'e' ) {
					buf+='\u0988';
					i+=2;
					break;
				}
					buf+='\u098f';
					i++;
					break;

				// 'u' appends U+0989. The 'u' of an "ou" pair is consumed by the 'o' handling
				// instead and does not arrive here.
				case 'u':
					buf += "\u0989";
					i++;
					break;
				   
				// 'E' appends U+098F, the same output as a single 'e'.
				case 'E':
					buf += "\u098f";
					i++;
					break;
				   
				// 'i' appends U+0987, while capital 'I' gives U+0988.
				case 'i':
					buf += "\u0987";
					i++;
					break;

				// 'a' checks the next character twice, each check bounded by the length: "aa"
				// gives U+0986, "ai" gives U+0990, and anything else gives a single U+0985. Trace
				// "ak": neither pair matches, so U+0985 is emitted and 'k' starts the next token.
				case 'a':
					if (mStrToConvert.length()>i+1&&mStrToConvert.charAt(i+1) == 'a'){
						buf += '\u0986'; i+=2;
						break;
					}
					if (mStrToConvert.length()>i+1&&mStrToConvert.charAt(i+1) == 'i'){
						buf += '\u0990'; i+=2;
						break;
					}
					buf += '\u0985'; i++;
					break;

				// 'c' gives U+099A whether or not an 'h' follows; the 'h' is absorbed, so "c" and
				// "ch" are the same key.
				case 'c':
					 if (mStrToConvert.length()>i+1&&mStrToConvert.charAt(i + 1) == 'h'){ 
						 i++; 
					}
					 // After absorbing the 'h', i points at it. For "cha", the lookahead sees 'a'
					 // with nothing after it, emits the bare U+099A, and ends at 3.
					 if (i==mStrToConvert.length()-1){
						 buf += "\u099a";
						 i++; 
						break;
					 }
					 switch(mStrToConvert.charAt(i+1)){
					 case '\n': buf += "\u099a\n"; i+=2; break;
					 case ' ': buf += "\u099a "; i+=2; break;
					 case 'A': buf += "\u099a\u09be"; i+=2; break;
					 case 'E': buf += "\u099a\u09c7"; i+=2; break;
					 case 'I': buf += "\u099a\u09c0"; i+=2; break;
					 case 'O': buf += "\u099a\u09cb"; i+=2; break;
					 case 'R': buf += "\u099a\u09c3"; i+=2; break;
					 case 'U': buf += "\u099a\u09c2"; i+=2; break;
					 case 'X':
					 case 'x': buf += "\u099a\u09cd"; i+=2; break;
					 case 'a':
						 if(i+2<mStrToConvert.length()){
							 if(mStrToConvert.charAt(i+2)=='a') { buf += "\u099a\u09be"; i+=3; }
							 else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u099a\u09c8"; i+=3; }
							 else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u099a\u0982"; i+=3; }
							 else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u099a\u0983"; i+=3; }
							 else { buf += "\u099a"; i+=2; }
						 }
						 else { buf += "\u099a"; i+=2; }
						 break;
					 case 'e':
						 if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u099a\u09c0"; i+=3; }
						 else { buf += "\u099a\u09c7"; i+=2; }
						 break;
					 case 'i': buf += "\u099a\u09bf"; i+=2; break;
					 case 'o':
						 if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u099a\u09cc"; i+=3; }
						 else { buf += "\u099a\u09cb"; i+=2; }
						 break;
					 case 'u': buf += "\u099a\u09c1"; i+=2; break;
					 default: buf += "\u099a\u09cd"; i++; break;
					 }
					 break;

				// Capital 'D' selects U+09A2 with 'h' and U+09A1 without.
				case 'D': // Da - Dha
					if (mStrToConvert.length()>i+1&&mStrToConvert.charAt(i + 1) == 'h' ) {
						i++;
						// The end test comes after skipping the 'h', so "Dh" alone gives the bare
						// U+09A2.
						if (i==mStrToConvert.length()-1){
							buf += "\u09a2";
							i++;
							break;
						}
						switch(mStrToConvert.charAt(i+1)){
						case '\n': buf += "\u09a2\n"; i+=2; break;
						case ' ': buf += "\u09a2 "; i+=2; break;
						case 'A': buf += "\u09a2\u09be"; i+=2; break;
						case 'E': buf += "\u09a2\u09c7"; i+=2; break;
						case 'I': buf += "\u09a2\u09c0"; i+=2; break;
						case 'O': buf += "\u09a2\u09cb"; i+=2; break;
						case 'R': buf += "\u09a2\u09c3"; i+=2; break;
						case 'U': buf += "\u09a2\u09c2"; i+=2; break;
						case 'X':
						case 'x': buf += "\u09a2\u09cd"; i+=2; break;
						case 'a':
							if(i+2<mStrToConvert.length()){
								if(mStrToConvert.charAt(i+2)=='a') { buf += "\u09a2\u09be"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u09a2\u09c8"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u09a2\u0982"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u09a2\u0983"; i+=3; }
								else { buf += "\u09a2"; i+=2; }
							}
							else { buf += "\u09a2"; i+=2; }
							break;
						case 'e':
							if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u09a2\u09c0"; i+=3; }
							else { buf += "\u09a2\u09c7"; i+=2; }
							break;
						case 'i': buf += "\u09a2\u09bf"; i+=2; break;
						case 'o':
							if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u09a2\u09cc"; i+=3; }
							else { buf += "\u09a2\u09cb"; i+=2; }
							break;
						case 'u': buf += "\u09a2\u09c1"; i+=2; break;
						default: buf += "\u09a2\u09cd"; i++; break;
						}
					}
					else{
						// Unaspirated 'D' path, using U+09A1.
						if (i==mStrToConvert.length()-1){
							buf += "\u09a1";
							i++;
							break;
						}
						switch(mStrToConvert.charAt(i+1)){
						case '\n': buf += "\u09a1\n"; i+=2; break;
						case ' ': buf += "\u09a1 "; i+=2; break;
						case 'A': buf += "\u09a1\u09be"; i+=2; break;
						case 'E': buf += "\u09a1\u09c7"; i+=2; break;
						case 'I': buf += "\u09a1\u09c0"; i+=2; break;
						case 'O': buf += "\u09a1\u09cb"; i+=2; break;
						case 'R': buf += "\u09a1\u09c3"; i+=2; break;
						case 'U': buf += "\u09a1\u09c2"; i+=2; break;
						case 'X':
						case 'x': buf += "\u09a1\u09cd"; i+=2; break;
						case 'a':
							if(i+2<mStrToConvert.length()){
								if(mStrToConvert.charAt(i+2)=='a') { buf += "\u09a1\u09be"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u09a1\u09c8"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u09a1\u0982"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u09a1\u0983"; i+=3; }
								else { buf += "\u09a1"; i+=2; }
							}
							else { buf += "\u09a1"; i+=2; }
							break;
						case 'e':
							if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u09a1\u09c0"; i+=3; }
							else { buf += "\u09a1\u09c7"; i+=2; }
							break;
						case 'i': buf += "\u09a1\u09bf"; i+=2; break;
						case 'o':
							if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u09a1\u09cc"; i+=3; }
							else { buf += "\u09a1\u09cb"; i+=2; }
							break;
						case 'u': buf += "\u09a1\u09c1"; i+=2; break;
						default: buf += "\u09a1\u09cd"; i++; break;
						}
					}
					break;

				// Lowercase 'd' selects U+09A7 with 'h' and U+09A6 without, a pair distinct from
				// capital 'D'.
				case 'd': // da - dha
					if (mStrToConvert.length()>i+1&&mStrToConvert.charAt(i + 1) == 'h' ) {
						i++;
						if (i==mStrToConvert.length()-1){
							buf += "\u09a7";
							i++;
							break;
						}
						switch(mStrToConvert.charAt(i+1)){
						case '\n': buf += "\u09a7\n"; i+=2; break;
						case ' ': buf += "\u09a7 "; i+=2; break;
						case 'A': buf += "\u09a7\u09be"; i+=2; break;
						case 'E': buf += "\u09a7\u09c7"; i+=2; break;
						case 'I': buf += "\u09a7\u09c0"; i+=2; break;
						case 'O': buf += "\u09a7\u09cb"; i+=2; break;
						case 'R': buf += "\u09a7\u09c3"; i+=2; break;
						case 'U': buf += "\u09a7\u09c2"; i+=2; break;
						case 'X':
						case 'x': buf += "\u09a7\u09cd"; i+=2; break;
						case 'a':
							if(i+2<mStrToConvert.length()){
								if(mStrToConvert.charAt(i+2)=='a') { buf += "\u09a7\u09be"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u09a7\u09c8"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u09a7\u0982"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u09a7\u0983"; i+=3; }
								else { buf += "\u09a7"; i+=2; }
							}
							else { buf += "\u09a7"; i+=2; }
							break;
						case 'e':
							if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u09a7\u09c0"; i+=3; }
							else { buf += "\u09a7\u09c7"; i+=2; }
							break;
						case 'i': buf += "\u09a7\u09bf"; i+=2; break;
						case 'o':
							if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u09a7\u09cc"; i+=3; }
							else { buf += "\u09a7\u09cb"; i+=2; }
							break;
						case 'u': buf += "\u09a7\u09c1"; i+=2; break;
						default: buf += "\u09a7\u09cd"; i++; break;
						}
					}
					else{
						// Unaspirated 'd' path. Trace "dee": the lookahead sees 'e' then 'e',
						// appends U+09A6 U+09C0, and i ends at 3.
						if (i==mStrToConvert.length()-1){
							buf += "\u09a6";
							i++;
							break;
						}
						switch(mStrToConvert.charAt(i+1)){
						case '\n': buf += "\u09a6\n"; i+=2; break;
						case ' ': buf += "\u09a6 "; i+=2; break;
						case 'A': buf += "\u09a6\u09be"; i+=2; break;
						case 'E': buf += "\u09a6\u09c7"; i+=2; break;
						case 'I': buf += "\u09a6\u09c0"; i+=2; break;
						case 'O': buf += "\u09a6\u09cb"; i+=2; break;
						case 'R': buf += "\u09a6\u09c3"; i+=2; break;
						case 'U': buf += "\u09a6\u09c2"; i+=2; break;
						case 'X':
						case 'x': buf += "\u09a6\u09cd"; i+=2; break;
						case 'a':
							if(i+2<mStrToConvert.length()){
								if(mStrToConvert.charAt(i+2)=='a') { buf += "\u09a6\u09be"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u09a6\u09c8"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u09a6\u0982"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u09a6\u0983"; i+=3; }
								else { buf += "\u09a6"; i+=2; }
							}
							else { buf += "\u09a6"; i+=2; }
							break;
						case 'e':
							if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u09a6\u09c0"; i+=3; }
							else { buf += "\u09a6\u09c7"; i+=2; }
							break;
						case 'i': buf += "\u09a6\u09bf"; i+=2; break;
						case 'o':
							if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u09a6\u09cc"; i+=3; }
							else { buf += "\u09a6\u09cb"; i+=2; }
							break;
						case 'u': buf += "\u09a6\u09c1"; i+=2; break;
						default: buf += "\u09a6\u09cd"; i++; break;
						}
					}
					break;

				// An 'h' is read here only when it starts a token. After c, C, d, D, s, S, t, T
				// and lowercase b, v, f, p, g, j, z and k, it is absorbed first. Trace "ah": 'a'
				// emits U+0985, then the 'h' at the end of input emits U+09B9.
				case 'h':
					if (i==mStrToConvert.length()-1){
						buf += "\u09b9";
						i++;
						break;
					}
					switch(mStrToConvert.charAt(i+1)){
					case '\n': buf += "\u09b9\n"; i+=2; break;
					case ' ': buf += "\u09b9 "; i+=2; break;
					case 'A': buf += "\u09b9\u09be"; i+=2; break;
					case 'E': buf += "\u09b9\u09c7"; i+=2; break;
					case 'I': buf += "\u09b9\u09c0"; i+=2; break;
					case 'O': buf += "\u09b9\u09cb"; i+=2; break;
					case 'R': buf += "\u09b9\u09c3"; i+=2; break;
					case 'U': buf += "\u09b9\u09c2"; i+=2; break;
					case 'X':
					case 'x': buf += "\u09b9\u09cd"; i+=2; break;
					case 'a':
						if(i+2<mStrToConvert.length()){
							if(mStrToConvert.charAt(i+2)=='a') { buf += "\u09b9\u09be"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u09b9\u09c8"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u09b9\u0982"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u09b9\u0983"; i+=3; }
							else { buf += "\u09b9"; i+=2; }
						}
						else { buf += "\u09b9"; i+=2; }
						break;
					case 'e':
						if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u09b9\u09c0"; i+=3; }
						else { buf += "\u09b9\u09c7"; i+=2; }
						break;
					case 'i': buf += "\u09b9\u09bf"; i+=2; break;
					case 'o':
						if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u09b9\u09cc"; i+=3; }
						else { buf += "\u09b9\u09cb"; i+=2; }
						break;
					case 'u': buf += "\u09b9\u09c1"; i+=2; break;
					default: buf += "\u09b9\u09cd"; i++; break;
					}
					break;

				// 'm' gives U+09AE with the usual lookahead, while capital 'M' is the standalone
				// U+0982.
				case 'm':
					if (i==mStrToConvert.length()-1){
						buf += "\u09ae";
						i++;
						break;
					}
					switch(mStrToConvert.charAt(i+1)){
					case '\n': buf += "\u09ae\n"; i+=2; break;
					case ' ': buf += "\u09ae "; i+=2; break;
					case 'A': buf += "\u09ae\u09be"; i+=2; break;
					case 'E': buf += "\u09ae\u09c7"; i+=2; break;
					case 'I': buf += "\u09ae\u09c0"; i+=2; break;
					case 'O': buf += "\u09ae\u09cb"; i+=2; break;
					case 'R': buf += "\u09ae\u09c3"; i+=2; break;
					case 'U': buf += "\u09ae\u09c2"; i+=2; break;
					case 'X':
					case 'x': buf += "\u09ae\u09cd"; i+=2; break;
					case 'a':
						if(i+2<mStrToConvert.length()){
							if(mStrToConvert.charAt(i+2)=='a') { buf += "\u09ae\u09be"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u09ae\u09c8"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u09ae\u0982"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u09ae\u0983"; i+=3; }
							else { buf += "\u09ae"; i+=2; }
						}
						else { buf += "\u09ae"; i+=2; }
						break;
					case 'e':
						if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u09ae\u09c0"; i+=3; }
						else { buf += "\u09ae\u09c7"; i+=2; }
						break;
					case 'i': buf += "\u09ae\u09bf"; i+=2; break;
					case 'o':
						if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u09ae\u09cc"; i+=3; }
						else { buf += "\u09ae\u09cb"; i+=2; }
						break;
					case 'u': buf += "\u09ae\u09c1"; i+=2; break;
					default: buf += "\u09ae\u09cd"; i++; break;
					}
					break;

				// 'q' gives U+0999 with the usual lookahead.
				case 'q':
					if (i==mStrToConvert.length()-1){
						buf += "\u0999";
						i++;
						break;
					}
					switch(mStrToConvert.charAt(i+1)){
					case '\n': buf += "\u0999\n"; i+=2; break;
					case ' ': buf += "\u0999 "; i+=2; break;
					case 'A': buf += "\u0999\u09be"; i+=2; break;
					case 'E': buf += "\u0999\u09c7"; i+=2; break;
					case 'I': buf += "\u0999\u09c0"; i+=2; break;
					case 'O': buf += "\u0999\u09cb"; i+=2; break;
					case 'R': buf += "\u0999\u09c3"; i+=2; break;
					case 'U': buf += "\u0999\u09c2"; i+=2; break;
					case 'X':
					case 'x': buf += "\u0999\u09cd"; i+=2; break;
					case 'a':
						if(i+2<mStrToConvert.length()){
							if(mStrToConvert.charAt(i+2)=='a') { buf += "\u0999\u09be"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u0999\u09c8"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u0999\u0982"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u0999\u0983"; i+=3; }
							else { buf += "\u0999"; i+=2; }
						}
						else { buf += "\u0999"; i+=2; }
						break;
					case 'e':
						if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u0999\u09c0"; i+=3; }
						else { buf += "\u0999\u09c7"; i+=2; }
						break;
					case 'i': buf += "\u0999\u09bf"; i+=2; break;
					case 'o':
						if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u0999\u09cc"; i+=3; }
						else { buf += "\u0999\u09cb"; i+=2; }
						break;
					case 'u': buf += "\u0999\u09c1"; i+=2; break;
					default: buf += "\u0999\u09cd"; i++; break;
					}
					break;

				// 'r' gives U+09B0; "rR" reaches the 'R' lookahead case and appends U+09C3 after
				// it.
				case 'r':
					if (i==mStrToConvert.length()-1){
						buf += "\u09b0";
						i++;
						break;
					}
					switch(mStrToConvert.charAt(i+1)){
					case '\n': buf += "\u09b0\n"; i+=2; break;
					case ' ': buf += "\u09b0 "; i+=2; break;
					case 'A': buf += "\u09b0\u09be"; i+=2; break;
					case 'E': buf += "\u09b0\u09c7"; i+=2; break;
					case 'I': buf += "\u09b0\u09c0"; i+=2; break;
					case 'O': buf += "\u09b0\u09cb"; i+=2; break;
					case 'R': buf += "\u09b0\u09c3"; i+=2; break;
					case 'U': buf += "\u09b0\u09c2"; i+=2; break;
					case 'X':
					case 'x': buf += "\u09b0\u09cd"; i+=2; break;
					case 'a':
						if(i+2<mStrToConvert.length()){
							if(mStrToConvert.charAt(i+2)=='a') { buf += "\u09b0\u09be"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u09b0\u09c8"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u09b0\u0982"; i+=3; }
							else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u09b0\u0983"; i+=3; }
							else { buf += "\u09b0"; i+=2; }
						}
						else { buf += "\u09b0"; i+=2; }
						break;
					case 'e':
						if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u09b0\u09c0"; i+=3; }
						else { buf += "\u09b0\u09c7"; i+=2; }
						break;
					case 'i': buf += "\u09b0\u09bf"; i+=2; break;
					case 'o':
						if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u09b0\u09cc"; i+=3; }
						else { buf += "\u09b0\u09cb"; i+=2; }
						break;
					case 'u': buf += "\u09b0\u09c1"; i+=2; break;
					default: buf += "\u09b0\u09cd"; i++; break;
					}
					break;

				// Lowercase 's' gives U+09B6 with a following 'h' and U+09B8 without.
				case 's': // sa - sha
					if ((i+1 < mStrToConvert.length()) && mStrToConvert.charAt(i+1) == 'h' ) {
						i++;
						// Trace "shi": i moves to 1, the lookahead sees 'i', and U+09B6 U+09BF is
						// emitted with i ending at 3.
						if (i==mStrToConvert.length()-1){
							buf += "\u09b6";
							i++;
							break;
						}
						switch(mStrToConvert.charAt(i+1)){
						case '\n': buf += "\u09b6\n"; i+=2; break;
						case ' ': buf += "\u09b6 "; i+=2; break;
						case 'A': buf += "\u09b6\u09be"; i+=2; break;
						case 'E': buf += "\u09b6\u09c7"; i+=2; break;
						case 'I': buf += "\u09b6\u09c0"; i+=2; break;
						case 'O': buf += "\u09b6\u09cb"; i+=2; break;
						case 'R': buf += "\u09b6\u09c3"; i+=2; break;
						case 'U': buf += "\u09b6\u09c2"; i+=2; break;
						case 'X':
						case 'x': buf += "\u09b6\u09cd"; i+=2; break;
						case 'a':
							if(i+2<mStrToConvert.length()){
								if(mStrToConvert.charAt(i+2)=='a') { buf += "\u09b6\u09be"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u09b6\u09c8"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u09b6\u0982"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u09b6\u0983"; i+=3; }
								else { buf += "\u09b6"; i+=2; }
							}
							else { buf += "\u09b6"; i+=2; }
							break;
						case 'e':
							if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u09b6\u09c0"; i+=3; }
							else { buf += "\u09b6\u09c7"; i+=2; }
							break;
						case 'i': buf += "\u09b6\u09bf"; i+=2; break;
						case 'o':
							if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u09b6\u09cc"; i+=3; }
							else { buf += "\u09b6\u09cb"; i+=2; }
							break;
						case 'u': buf += "\u09b6\u09c1"; i+=2; break;
						default: buf += "\u09b6\u09cd"; i++; break;
						}
					}
					else{
						// Plain 's' path, using U+09B8.
						if (i==mStrToConvert.length()-1){
							buf += "\u09b8";
							i++;
							break;
						}
						switch(mStrToConvert.charAt(i+1)){
						case '\n': buf += "\u09b8\n"; i+=2; break;
						case ' ': buf += "\u09b8 "; i+=2; break;
						case 'A': buf += "\u09b8\u09be"; i+=2; break;
						case 'E': buf += "\u09b8\u09c7"; i+=2; break;
						case 'I': buf += "\u09b8\u09c0"; i+=2; break;
						case 'O': buf += "\u09b8\u09cb"; i+=2; break;
						case 'R': buf += "\u09b8\u09c3"; i+=2; break;
						case 'U': buf += "\u09b8\u09c2"; i+=2; break;
						case 'X':
						case 'x': buf += "\u09b8\u09cd"; i+=2; break;
						case 'a':
							if(i+2<mStrToConvert.length()){
								if(mStrToConvert.charAt(i+2)=='a') { buf += "\u09b8\u09be"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='i') { buf += "\u09b8\u09c8"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='M') { buf += "\u09b8\u0982"; i+=3; }
								else if(mStrToConvert.charAt(i+2)=='H') { buf += "\u09b8\u0983"; i+=3; }
								else { buf += "\u09b8"; i+=2; }
							}
							else { buf += "\u09b8"; i+=2; }
							break;
						case 'e':
							if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='e') { buf += "\u09b8\u09c0"; i+=3; }
							else { buf += "\u09b8\u09c7"; i+=2; }
							break;
						case 'i': buf += "\u09b8\u09bf"; i+=2; break;
						case 'o':
							if(i+2<mStrToConvert.length()&&mStrToConvert.charAt(i+2)=='u') { buf += "\u09b8\u09cc"; i+=3; }
							else { buf += "\u09b8\u09cb"; i+=2; }
							break;
						case 'u': buf += "\u09b8\u09c1"; i+=2; break;
						default: buf += "\u09b8\u09cd"; i++; break;
						}
					}
					break;
					
					// Letters that no case names, including letters outside ASCII, are consumed
					// without producing output.
					default: i++;
				}
		 }
	 }
	 
	 // Returned directly; for empty input it is still the empty string assigned at the start.
	 return buf;
}

}
