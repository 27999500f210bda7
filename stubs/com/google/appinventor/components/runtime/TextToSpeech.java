// Stand-in for App Inventor's component runtime, written for Rate: speaks text through android.speech.tts.TextToSpeech.
package com.google.appinventor.components.runtime;

public class TextToSpeech extends AndroidNonvisibleComponent {
    public final android.speech.tts.TextToSpeech tts;

    public TextToSpeech(ComponentContainer container) {
        super(container);
        tts = new android.speech.tts.TextToSpeech(form, status -> { });
    }

    /**
     * No BeforeSpeaking or AfterSpeaking event is raised here, unlike App Inventor's TextToSpeech,
     * which raises both.
     */
    public void Speak(String message) {
        tts.speak(message, android.speech.tts.TextToSpeech.QUEUE_FLUSH, null, "Speak");
    }
}
