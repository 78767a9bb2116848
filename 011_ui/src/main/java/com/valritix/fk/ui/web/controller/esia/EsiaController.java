/*
 * Handles ESIA sign-in: sso.html shows the esia view, and a POST to sso/post.html carries either a
 * failure word or the user's ESIA id. On an id, it clears the user's stored roles, certificates
 * and participants in a separate transaction through the self proxy. It then copies INN and KPP
 * from the session login form onto the user record and logs the user in with Spring Security.
 * Finally it asks the GIS GMP portal service for participant data, which refills the record and
 * the session principal. The portal client's endpoint and timeouts are set once in init.
 */
package com.valritix.fk.ui.web.controller.esia;

import com.valritix.fk.common.ui.util.RedirectAwareMessageInfo;
import com.valritix.fk.dbaccess.dao.EsiaUserCertificatesDao;
import com.valritix.fk.dbaccess.dao.EsiaUserParticipantsDao;
import com.valritix.fk.dbaccess.dao.EsiaUsersDao;
import com.valritix.fk.dbaccess.dao.claim.RolesFkDao;
import com.valritix.fk.dbaccess.model.EsiaUserCertificates;
import com.valritix.fk.dbaccess.model.EsiaUserParticipants;
import com.valritix.fk.dbaccess.model.EsiaUsers;
import com.valritix.fk.dbaccess.model.RolesFk;
import com.valritix.fk.ui.security.SecurityUser;
import com.valritix.fk.ui.security.UserService;
import com.valritix.fk.quartz.service.ConfigPropertiesService;
import com.valritix.fk.ui.service.EsiaUserService;
import com.valritix.fk.ui.web.controller.login.model.LoginForm;
import com.valritix.fk.x509.certificate.X509CertUiBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.xml.ws.BindingProvider;

import org.apache.commons.lang3.StringUtils;
import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;
import org.bouncycastle.util.encoders.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.authentication.ProviderManager;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.web.authentication.WebAuthenticationDetails;
import org.springframework.stereotype.Controller;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;

import ru.mirono.gisgmp.portalservice.AuthorityType;
import ru.mirono.gisgmp.portalservice.ParticipantData;
import ru.mirono.gisgmp.portalservice.ParticipantIdentification;
import ru.mirono.gisgmp.portalservice.PortalService;

@Controller("esiaGatewayController")
public class EsiaController {

    private static final Logger LOGGER = LoggerFactory.getLogger(EsiaController.class);

    @Autowired
    private UserService userService;
    
    @Autowired
    private EsiaUsersDao esiaUsersDao;
    
    @Autowired
    private EsiaUserParticipantsDao esiaUserParticipantsDao;

    @Autowired
    private RedirectAwareMessageInfo redirectAwareMessageInfo;

    /**
     * Used to re-authenticate the token built in esiaLoginResult; the result is what ends up in
     * the security context.
     */
    @Resource(name = "org.springframework.security.authenticationManager")
    private ProviderManager authenticationManager;
    
    @Autowired
    private EsiaUserService esiaUserService; 

    @Autowired
    private EsiaUserCertificatesDao esiaUserCertificatesDao;
    
    @Autowired
    private RolesFkDao rolesFkDao; 
    /** этот же контроллер через прокси: clearAuthData выполняется в новой транзакции */
    @Resource(name = "esiaGatewayController")
    private EsiaController self;

    @Autowired
    private ConfigPropertiesService configPropertiesService;

    @Autowired
    private PortalService portalServiceClient;

    /**
     * Both timeouts are in milliseconds and are applied to the portal client's HTTP conduit in
     * init.
     */
    @Value("${gis.gmp.portal.service.client.receive.timeout.milliseconds}")
    private int gisGmpRegistartionReceiveTimeout;

    @Value("${gis.gmp.portal.service.client.connection.timeout.milliseconds}")
    private int gisGmpRegistartionConnectionTimeout;

    /**
     * Runs once after injection, before any request, so every later portal call uses this endpoint
     * and these timeouts.
     */
    @PostConstruct
    @Transactional(readOnly = true)
    private void init() {
        // The endpoint URL comes from the configuration properties map, not from the client's
        // built-in address, and is read only here.
        String REG_SERVICE_URL = configPropertiesService.getPropertiesMap().get("fk.ws.portal.gis.gmp.service.url");
        ((BindingProvider) portalServiceClient).getRequestContext().put(
                BindingProvider.ENDPOINT_ADDRESS_PROPERTY, REG_SERVICE_URL);
        // CXF exposes the underlying client behind the JAX-WS proxy; its HTTP conduit is where the
        // connection settings live.
        Client regClient = ClientProxy.getClient(portalServiceClient);
        HTTPConduit regHttp = (HTTPConduit) regClient.getConduit();
        org.apache.cxf.transports.http.configuration.HTTPClientPolicy regHttpClientPolicy = new HTTPClientPolicy();
        regHttpClientPolicy.setReceiveTimeout(gisGmpRegistartionReceiveTimeout);
        regHttpClientPolicy.setConnectionTimeout(gisGmpRegistartionConnectionTimeout);

        // Installs the new policy on the conduit, so only the two timeouts set above are specified
        // on it.
        regHttp.setClient(regHttpClientPolicy);
    }

    @RequestMapping("sso.html")
    public ModelAndView esiaLogin(HttpServletRequest request){

        return new ModelAndView("esia");
    }
    
    @RequestMapping(value = "sso/post.html", method = RequestMethod.POST)
    @Transactional(rollbackFor = Exception.class)
    public ModelAndView esiaLoginResult(@RequestParam(value = "SAMLResponse") String response,
                                        RedirectAttributes redirectAttributes, HttpServletRequest request) {
    	
    	// The login step is expected to leave the entered INN and KPP in the session under
    	// "userLoginData"; without them there is nothing to attach to the ESIA user, so the flow
    	// restarts at the login page.
    	final LoginForm loginData = (LoginForm)request.getSession().getAttribute("userLoginData");
    	//проверка наличия ИНН в сессии
    	if (loginData == null) {
    		LOGGER.debug("Attempt to perform login without entered inn and kpp");
    		return new ModelAndView("redirect:/login.html");
    	}
    	
    	LOGGER.debug("Receive response from ESIA [{}]", response);
    	
    	// The response parameter is compared against three fixed words first; any other value is
    	// taken as the ESIA id.
    	if("not.matched".equals(response)) {
            // The KPP is optional: with a KPP the message gets two arguments, for example INN
            // 7701234567 and KPP 770101001; without one it gets only the INN.
            if (StringUtils.isNotBlank(loginData.getKpp())) {
                redirectAwareMessageInfo.addUiMessage(redirectAttributes, "login.inn.kpp.not.matched", new Object[]{loginData.getInn(), loginData.getKpp()}, "error");
            } else {
                redirectAwareMessageInfo.addUiMessage(redirectAttributes, "login.inn.not.matched", new Object[]{loginData.getInn()}, "error");
            }
    		return new ModelAndView("redirect:/loginResult.html");
    	}
    	
    	// "wrong" redirects without adding any message.
    	if("wrong".equals(response)) {
    		return new ModelAndView("redirect:/loginResult.html");
    	}
    	
    	if("no.permissions".equals(response)) {
    		redirectAwareMessageInfo.addUiMessage(redirectAttributes, "login.not.enough.permissions", "error");
    		return new ModelAndView("redirect:/loginResult.html");
    	}
    	
        String esiaId = response;
        
        //удаление старых ролей, участников и сертификатов текущего пользователя
        self.clearAuthData(esiaId);
        
        //обновление сведений ИНН, КПП в БД
        updateCurrentEsiaUser(loginData, esiaId);
    	
        // By now the old roles, certificates and participants have been removed and committed, and
        // INN and KPP have been written. The record is read again so the login and portal steps
        // work from the updated row.
        EsiaUsers esiaUsers = esiaUserService.getByEsiaId(esiaId);
        // Loading is by the record's GUID, not by the ESIA id; the resulting user details supply
        // the username and authorities for the token.
        UserDetails userDetails = userService.loadUserForAuthenticate(esiaUsers.getGuid());
        //Выполняем вход пользователя
        UsernamePasswordAuthenticationToken auth =
                new UsernamePasswordAuthenticationToken(
                userDetails.getUsername(), "", userDetails.getAuthorities());

        // Attaches the request's remote address and session id as token details.
        auth.setDetails(new WebAuthenticationDetails(request));
        // The token carries an empty password, so whichever provider accepts it decides whether
        // this pre-authenticated login succeeds.
        Authentication result = authenticationManager.authenticate(auth);
        SecurityContextHolder.getContext().setAuthentication(result);                
        // Stores the context under the key Spring Security's session repository reads, so the
        // login survives the redirect below.
        request.getSession().setAttribute("SPRING_SECURITY_CONTEXT", SecurityContextHolder.getContext());
        
        //получение данных участника
        getParticipantData(esiaUsers, (SecurityUser)result.getPrincipal());
        
        // Participant data has been loaded or replaced by a status URN before this redirect, so
        // the profile page always sees some URN.
        return new ModelAndView("redirect:/profile.html");        
    }

    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
    private void updateCurrentEsiaUser(LoginForm loginData, String esiaId) {
    	EsiaUsers esiaUsers = esiaUserService.getByEsiaId(esiaId);
    	esiaUsers.setInn(loginData.getInn());
    	esiaUsers.setKpp(loginData.getKpp());
    	esiaUserService.update(esiaUsers);
    }

     
    /**
     * Fills both the persisted ESIA user and the session principal from the portal response. Any
     * exception, including one thrown midway, is swallowed and the URN is set to
     * REG_GIS_GMP_UNAVAILABLE. For example, if a certificate fails to parse after the URN was set
     * from the response, the URN is overwritten, and changes made so far to the principal stay.
     */
    private void getParticipantData(EsiaUsers esiaUsers, SecurityUser uiUser) {
        try {

            ParticipantIdentification parameters = new ParticipantIdentification();
            parameters.setInn(esiaUsers.getInn());
            parameters.setKpp(esiaUsers.getKpp());

            ParticipantData response = portalServiceClient.getParticipantDataByInnKpp(parameters);
            if ( response != null){

                // A blank URN is marked REG_GIS_GMP_NOT_REGISTERED, as distinct from
                // REG_GIS_GMP_UNAVAILABLE, which is used when the service gave no answer.
                if (StringUtils.isNotBlank(response.getUrn())) {
                    uiUser.setUrn(response.getUrn());
                } else {
                    uiUser.setUrn("REG_GIS_GMP_NOT_REGISTERED");
                }
                
                // сертификаты
                if (response.getCertificates() != null && !response.getCertificates().getCertificate().isEmpty()) {
                	// Each certificate arrives as Base64 bytes. It is decoded only to read the
                	// serial number, and the undecoded bytes are what is stored.
                	for (byte[] cert : response.getCertificates().getCertificate()) {
                		EsiaUserCertificates esiaUserCert = new EsiaUserCertificates();
                		esiaUserCert.assignGuid();
                		X509CertUiBean x509certBean = new X509CertUiBean(Base64.decode(cert));
                		esiaUserCert.setSerialNumber(x509certBean.getSerialNumber());
                		esiaUserCert.setCertificate(cert);
                		esiaUsers.addCertificate(esiaUserCert);
                	}
                }
                
                if (!response.getIndirectParticipantList().isEmpty()) {
                	// Participants are grouped under lists. Each participant gets the role named
                	// by its enclosing list's principal authority code, so two lists of 3 and 2
                	// participants yield 5 records. hasParticipants becomes true whenever there is
                	// at least one list, even if every list is empty.
                	for (ParticipantData.IndirectParticipantList indirectParticipantList : response.getIndirectParticipantList())
                	for (ParticipantData.IndirectParticipantList.IndirectParticipan indirectParticipant : indirectParticipantList.getIndirectParticipan()) {
                		EsiaUserParticipants esiaUserParticipants = new EsiaUserParticipants();
                		esiaUserParticipants.assignGuid();
                		esiaUserParticipants.setInn(indirectParticipant.getInn());
                		esiaUserParticipants.setKpp(indirectParticipant.getKpp());
                		esiaUserParticipants.setName(indirectParticipant.getName());
                		esiaUserParticipants.setUrn(indirectParticipant.getUrn());
                		
                		esiaUserParticipants.setRolesFk(new RolesFk(indirectParticipantList.getPrincipalAuthorityCode()));
                		esiaUsers.addParticipant(esiaUserParticipants);                		
                	}
                	
                	uiUser.setHasParticipants(true);
                }

                //Роли пользователя
                if (response.getAuthorities() != null && !response.getAuthorities().getAuthority().isEmpty()) {
                	// Each code goes both to the principal as a role and into a single database
                	// lookup. The stored role set is replaced by the matches, and a HashSet
                	// collapses duplicates.
                	List<String> roleCodes = new ArrayList<>();
                	
                    for (final AuthorityType userRole : response.getAuthorities().getAuthority()) {
                    	String role = userRole.getCode();
                    	roleCodes.add(role);
                        uiUser.addRole(role);
                    }
                    
                    esiaUsers.setRolesFks(new HashSet<>(rolesFkDao.getList(roleCodes)));
                }
                uiUser.setOgrn(response.getOgrn());

                uiUser.setName(response.getName());
                
                // Persists the record together with the certificates, participants and roles added
                // above; the principal fields set here are not stored.
                esiaUsersDao.update(esiaUsers);
            } else {
                // A null response means the service returned no body; the user still logs in, only
                // with the unavailable marker as URN.
                LOGGER.error("Получен пустой ответ от сервиса ГИС ГМП. " + "Устанавливается идентификатор senderId = "
                        + "REG_GIS_GMP_UNAVAILABLE" + ".");
                uiUser.setUrn("REG_GIS_GMP_UNAVAILABLE");
            }
        } catch (Exception ex) {
            // The full exception is logged first, then the fixed notice about the unavailable
            // marker.
            LOGGER.error(ex.getMessage(), ex);
            LOGGER.error("Ответ не получен от сервиса ГИС ГМП. " + "Устанавливается идентификатор senderId = "
                    + "REG_GIS_GMP_UNAVAILABLE" + ".");
            uiUser.setUrn("REG_GIS_GMP_UNAVAILABLE");
        }

    }

    /**
     * Очищение данных пользователя от ролей, участников и сертификатов
     *
     * @param esiaUserId ид-р текущего пользователя
     */
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public void clearAuthData(String esiaUserId) {
        // Roles are cleared first and only then are unlinked certificates and participants
        // deleted. Being called through the self proxy with REQUIRES_NEW, this commits on its own
        // before the login transaction continues.
        esiaUsersDao.clearRoles(esiaUserId);
        esiaUserCertificatesDao.deleteUnlinkedCertificates(esiaUserId);
        esiaUserParticipantsDao.deleteUnlinkedParticipants(esiaUserId);
    }    

}
