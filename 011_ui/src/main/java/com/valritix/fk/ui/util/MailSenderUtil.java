/*
 * Emails a PDF attachment through Spring's JavaMailSender. Sender address, display name, subject
 * and attachment file name all come from configuration properties, and the body is always empty.
 * The message is built inside a MimeMessagePreparator, which the mail sender calls only while
 * sending.
 */
package com.valritix.fk.ui.util;

import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.MimeMessageHelper;
import org.springframework.mail.javamail.MimeMessagePreparator;
import org.springframework.stereotype.Service;

@Service
public class MailSenderUtil {
    @Autowired
    private JavaMailSender mailSender;

    /**
     * The SMTP login user name is also used as the From address.
     */
    @Value("${fk.email.config.smtp.username}")
    private String senderAddress;

    @Value("${fk.email.config.fromDisplayName}")
    private String senderDisplayName;
    
    @Value("${fk.email.config.subject}")
    private String senderSubject;

    @Value("${fk.email.config.fileName}")
    private String fileName;

    /**
     * Отправить платёжные документы по электронной почте
     * @param toAddress адреса получателей, разделённые ';'
     * @param attach вложение в формате PDF
     */
    public void sendPayDocsToEmails(String toAddress, byte[] attach) {
            // Exceptions raised while building or sending propagate to the caller unchanged.
            sendEmail(senderAddress, senderDisplayName,
                    toAddress, senderSubject, "", attach);
    }
    
    private void sendEmail(final String fromAddress, final String fromDisplayName, final String toAddress, final String subject, final String msgBody, final byte[] attach) {
        MimeMessagePreparator preparator = new MimeMessagePreparator() {
            public void prepare(MimeMessage mimeMessage) throws Exception {
                // Multipart mode is required here because the helper rejects attachments on a
                // non-multipart message.
                MimeMessageHelper message = new MimeMessageHelper(mimeMessage, true, "UTF-8"); // second param - indicates multipart
                message.setFrom(new InternetAddress(fromAddress, fromDisplayName));
                message.setTo(toAddress.split(";"));
                message.setSubject(subject);
                message.setText(msgBody);

                // A null attachment sends the message with no attachment; every attachment gets
                // the same configured file name.
                if (attach != null) {
                    message.addAttachment(fileName, new ByteArrayResource(attach), "application/pdf");
                }
            }
        };
        mailSender.send(preparator);
    }
    
}
